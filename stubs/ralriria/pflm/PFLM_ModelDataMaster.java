// Stand-in for the model mod's PFLM_ModelDataMaster: one model data object a player.
package ralriria.pflm;

import java.util.HashMap;

public class PFLM_ModelDataMaster {

	public static PFLM_ModelDataMaster instance = new PFLM_ModelDataMaster();
	private HashMap<Object, Object> playerData = new HashMap();

	public Object getPlayerData(Object player) {
		return playerData.computeIfAbsent(player, p -> new Object());
	}

}
