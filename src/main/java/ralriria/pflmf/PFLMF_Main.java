package ralriria.pflmf;

import java.util.LinkedList;
import java.util.List;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_Debug;
import ralriria.lib.Ralriria_Main;

public class PFLMF_Main implements PFLMF_IPacketConstant {

	/**
	 * States to send, each from getSendStateObjectArray; the model mod adds to it.
	 */
	public static LinkedList sendStateList = new LinkedList();

	/**
	 * Registers base on the "PFLMF" channel.
	 */
	public static void load(modc_PFLMF base) {
		Ralriria_Debug.mDebug("PFLMF_Main load");
		Ralriria_Main.channelRegister(base, packetChannel);
	}

	/**
	 * reason and objArray are ignored; every call empties the queue and returns true.
	 */
	public static boolean onTickInGame(byte reason, Object... objArray) {
		sendState();
		return true;
	}

	/**
	 * Sends the queued states to the server in order and empties the queue.
	 */
	public static void sendState() {
		while (!sendStateList.isEmpty()) {
			// Each state is removed before it is sent, so it goes out once. An element that is not
			// an array throws ClassCastException.
			Ralriria_Main.sendToServer(packetChannel, (Object[]) sendStateList.removeFirst());
		}
	}

	/**
	 * The fields in the order receivePacket reads them: packetId, user, by, by2, user2.
	 */
	public static Object[] getSendStateObjectArray(Object... state) {
		// Returns the array that was passed in, not a copy.
		return state;
	}

	public static LinkedList getPlayerState(Object id, byte by) {
		return PFLMF_Client.getPlayerState(id, by);
	}

	public static void onPacketData(LinkedList dataList, Object playerEntity, String channelName) {
		PFLMF_Client.onPacketData(dataList, playerEntity, channelName);
	}

	/**
	 * The player of the world whose entity id or UUID reads as entityId, or null.
	 */
	public static Object getPlayer(Object world, Object entityId) {
		// The ids are compared as text, so 42, "42" and the UUID's string form all match. A null
		// entityId throws.
		String s = entityId.toString();
		// The first matching player in list order wins.
		for (Object player : (List) Ralriria_AS.get(Ralriria_AS.worldPlayerEntities, world)) {
			if (s.equals(String.valueOf(Ralriria_AS.get(Ralriria_AS.entityGetEntityId, player)))
					|| s.equals(String.valueOf(Ralriria_AS.getUUID(Ralriria_AS.entityGetUniqueID, player)))) return player;
		}
		return null;
	}

}
