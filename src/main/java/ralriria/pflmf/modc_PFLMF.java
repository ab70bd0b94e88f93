/*
 * Exposes the mod's entry points to the framework and hands each one to the static PFLMF_Main.
 * load registers this instance for events and then passes it to PFLMF_Main.load.
 */
package ralriria.pflmf;

import java.util.LinkedList;

import ralriria.lib.Ralriria_Debug;
import ralriria.lib.Ralriria_Main;

public class modc_PFLMF {

	public String getVersion() {
		return "10a";
	}

	public void load() {
		Ralriria_Debug.mDebug("modc_PFLMF load()");
		Ralriria_Main.eventRegister(this);
		PFLMF_Main.load(this);
		Ralriria_Debug.mDebug("modc_PFLMF load() end.");
	}

	/**
	 * The mod reports itself enabled only when the library has set its Forge flag.
	 */
	public boolean modEnabled() {
		return Ralriria_Main.isForge;
	}

	public boolean onTickInGame(byte reason, Object... objArray) {
		return PFLMF_Main.onTickInGame(reason, objArray);
	}

	/**
	 * These static helpers let other code send or query state without holding an instance.
	 */
	public static void sendState() {
		PFLMF_Main.sendState();
	}

	public static Object[] getSendStateBytes(Object... state) {
		return PFLMF_Main.getSendStateObjectArray(state);

	}

	public static Object getPlayerState(int id, byte by) {
		return PFLMF_Main.getPlayerState(id, by);
	}

	public void onPacketData(LinkedList dataList, Object playerEntity, String channelName) {
		Ralriria_Debug.lDebug("modc_PFLMF 受信 onPacketData");
		PFLMF_Main.onPacketData(dataList, playerEntity, channelName);
	}

}
