/*
 * Decodes incoming client packets into values and caches the packet lists for later lookup. Each
 * packet is a list holding an id byte, an entity key, two optional bytes and an optional second
 * entity. Each accepted list is stored in the static playerData map, keyed by entity and base id,
 * so getPlayerState can return it later. onPacketData and the one-argument receivePacket take the
 * storing path. Passing isGetDataMode true only decodes, with no caching and less logging.
 */
package ralriria.pflmf;

import java.util.HashMap;
import java.util.LinkedList;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_CastHelper;
import ralriria.lib.Ralriria_Debug;
import ralriria.lib.Ralriria_Reflect;

public class PFLMF_Client implements PFLMF_IPacketConstant {

	/**
	 * Keys are the entity key's text, a comma and the base packet id, such as "abc,2". Values are
	 * the whole received list, replaced by the latest packet with that id.
	 */
	public static HashMap<String, LinkedList> playerData = new HashMap();

	public static void onPacketData(LinkedList dataList, Object playerEntity, String channelName) {
		receivePacket(dataList);
	}

	public static Object receivePacket(LinkedList dataList) {
		return receivePacket(dataList, false);
	}

	public static Object receivePacket(LinkedList dataList, boolean isGetDataMode) {
		byte packetId;
		Object user;
		byte by;
		byte by2;
		Object user2;
		Object modelData;
		Object value = null;
		// Null or empty input, or a missing entity key in element 1, yields null before any world
		// lookup.
		if ((dataList == null) || (dataList.isEmpty())) return null;
		packetId = Ralriria_CastHelper.Byte(dataList.get(0));
		user = null;
		if (dataList.size() > 1) {
			user = dataList.get(1);
		}
		if (user == null) return null;
		by = Ralriria_CastHelper.Byte(dataList.size() > 2 ? dataList.get(2) : null, (byte) -1);
		by2 = Ralriria_CastHelper.Byte(dataList.size() > 3 ? dataList.get(3) : null, (byte) -1);
		user2 = null;
		if (dataList.size() > 4) user2 = dataList.get(4);
		if (!isGetDataMode) Ralriria_Debug.Debug("PFLMF_Client receivePacket packetId=" + packetId + " entityId=" + user + " by=" + by + " by2=" + by2 + " entityId2=" + user2);
		// The world lookup prefers the optional fifth element, but the cache below still keys on
		// element 1.
		Object useEntityId = user2 != null ? user2 : user;
		Object player = getPlayer(useEntityId);
		if (player != null) {
			// The model data master is reached by reflection, and a null per-player entry means
			// nothing is decoded.
			Object modelDataMaster = Ralriria_Reflect.getFieldObject("ralriria.pflm.PFLM_ModelDataMaster", "instance");
			modelData = Ralriria_Reflect.invokeMethod(modelDataMaster.getClass(), "getPlayerData", new Class[] { Object.class }, modelDataMaster, new Object[] { player } );
			if (modelData != null) {
				if (!isGetDataMode) {
					Ralriria_Debug.lDebug("PFLMF_Client receivePacket player=" + player);
					Ralriria_Debug.lDebug("PFLMF_Client receivePacket packetId=" + packetId);
				}
				switch (packetId) {
				// These ids decode to nothing and are never cached.
				case 0: case 6:
				case 106:
					return null;
				case 1: case 101:
					return null;
				case 2: case 102:
					value = by == 1;
					if (!isGetDataMode) Ralriria_Debug.Debug("PFLMF_Client receivePacket packet_IDSitting by=" + by);
					break;
				case 3: case 103:
					// Ids 3 and 103 yield a two-element array: the flag and the fourth byte
					// widened to int.
					value = new Object[] { by == 1, Ralriria_CastHelper.Int(by2) };
					if (!isGetDataMode) Ralriria_Debug.lDebug("PFLMF_Client receivePacket packet_IDSleeping by == 1 ?" + (by == 1) + " by2=" + Ralriria_CastHelper.Int(by2));
					break;
				case 4: case 104:
					value = by == 1;
					break;
				case 5: case 105:
					value = Ralriria_CastHelper.Int(by);
					break;
				default:
					if (!isGetDataMode) Ralriria_Debug.Debug("PFLMF_Client Unknown packetId=" + packetId + " found !!");
					return null;
				}
				if (packetId != 6 && packetId != 106 && value != null && !isGetDataMode) {
					// ids 1xx are stored under their base id
					if (packetId > 99) {
						packetId = (byte) (packetId - 100);
					}
					// For example, [102, "abc", 1] decodes to true and is stored under "abc,2",
					// replacing any earlier list.
					playerData.put(user + "," + packetId, dataList);
					Ralriria_Debug.Debug("PFLMF_Client receivePacket playerData.put");
				} else if (!isGetDataMode) {
					Ralriria_Debug.Debug("PFLMF_Client receivePacket playerData not put o=" + value + " packetId=" + packetId);
				}
				return value;
			} else {
				Ralriria_Debug.lDebug1("PFLMF_Client receivePacket modelData == null !!");
			}
		} else {
			Ralriria_Debug.lDebug1("PFLMF_Client receivePacket player == null !!");
		}
		return null;
	}

	/**
	 * Resolves the entity key against the client's current world through PFLMF_Main.
	 */
	private static Object getPlayer(Object entityId) {
		Object worldClient = Ralriria_AS.get(Ralriria_AS.minecraftTheWorld);
		return PFLMF_Main.getPlayer(worldClient, entityId);
	}

	/**
	 * Returns the last cached list for this key and base id, or null. Both sides build the key
	 * from the entity key's toString, so the texts must match.
	 */
	public static LinkedList getPlayerState(Object user, byte by) {
		boolean debug = false;
		String s = user.toString() + "," + by;
		if (playerData.containsKey(s)) {
			if (debug) Ralriria_Debug.mdDebug("getPlayerState ok. " + playerData.get(s), by + 2 + (Ralriria_AS.getUUID(Ralriria_AS.entityGetUniqueID, new Object[] { Ralriria_AS.get(Ralriria_AS.minecraftThePlayer) }).toString().equals(user.toString())? 0 : 5));
			return playerData.get(s);
		}
		if (debug) {
			Ralriria_Debug.mdDebug("getPlayerState null s=" + s);
			Ralriria_Debug.mdDebug("getPlayerState null.", by + 2 + (Ralriria_AS.getUUID(Ralriria_AS.entityGetUniqueID, new Object[] { Ralriria_AS.get(Ralriria_AS.minecraftThePlayer) }).toString().equals(user.toString())? 0 : 5));
		}
		return null;
	}

}
