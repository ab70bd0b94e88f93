// Stand-in for the library's Ralriria_AS, the game as the library sees it: a plain client world of players.
package ralriria.lib;

import java.util.LinkedList;
import java.util.UUID;

public class Ralriria_AS {

	public static final int minecraftTheWorld = 0, minecraftThePlayer = 1, entityGetUniqueID = 2, worldPlayerEntities = 3, entityGetEntityId = 4;
	/** The client's world: the list of its players. */
	public static LinkedList theWorld = new LinkedList();
	/** The local player, when one is set. */
	public static Player thePlayer;

	public static class Player {
		public final int entityId;
		public final UUID uuid = UUID.randomUUID();

		public Player(int entityId) {
			this.entityId = entityId;
		}
	}

	public static Object get(int id, Object... o) {
		switch (id) {
		case minecraftTheWorld: return theWorld;
		case minecraftThePlayer: return thePlayer;
		case worldPlayerEntities: return o[0];
		case entityGetEntityId: return ((Player) o[0]).entityId;
		case entityGetUniqueID: return ((Player) o[0]).uuid;
		}
		return null;
	}

	public static UUID getUUID(int id, Object... o) {
		return (UUID) get(id, o);
	}

}
