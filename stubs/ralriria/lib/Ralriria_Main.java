// Stand-in for the library under Forge (Ralriria_Main): the client tick and the packet channel, with a stand-in server.
package ralriria.lib;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

public class Ralriria_Main {

	public static boolean isForge = true;
	private static LinkedList events = new LinkedList();
	private static HashMap<String, LinkedList> channels = new HashMap();

	public static void eventRegister(Object o) {
		events.add(o);
	}

	/**
	 * The game's client tick.
	 */
	public static void tick(byte reason) {
		for (Object o : events) {
			Ralriria_Reflect.invokeMethod(o.getClass(), "onTickInGame", new Class[] { byte.class, Object[].class }, o, new Object[] { reason, new Object[0] });
		}
	}

	public static void channelRegister(Object o, String channelName) {
		channels.computeIfAbsent(channelName, k -> new LinkedList()).add(o);
	}

	/**
	 * The server passes what is sent on to every object on the channel.
	 */
	public static void sendToServer(String channelName, Object[] data) {
		for (Object o : channels.getOrDefault(channelName, new LinkedList())) {
			Ralriria_Reflect.invokeMethod(o.getClass(), "onPacketData", new Class[] { LinkedList.class, Object.class, String.class }, o, new Object[] { new LinkedList(Arrays.asList(data)), null, channelName });
		}
	}

}
