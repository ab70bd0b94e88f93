// The start: plays the library's loader and the game for modc_PFLMF.
// Each argument is one state packet: packetId,user[,by[,by2[,user2]]].
import java.util.Arrays;
import java.util.LinkedList;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_Main;
import ralriria.pflmf.PFLMF_Client;
import ralriria.pflmf.PFLMF_Main;
import ralriria.pflmf.modc_PFLMF;

public class Example {

	public static void main(String[] args) {
		modc_PFLMF mod = new modc_PFLMF();
		if (!mod.modEnabled()) {
			System.out.println("modc_PFLMF is not enabled");
			return;
		}
		mod.load();
		for (String arg : args) {
			String[] f = arg.split(",");
			int user = Integer.parseInt(f[1]);
			if (PFLMF_Main.getPlayer(Ralriria_AS.theWorld, user) == null) Ralriria_AS.theWorld.add(new Ralriria_AS.Player(user));
			PFLMF_Main.sendStateList.add(modc_PFLMF.getSendStateBytes((Object[]) f));
		}
		Ralriria_Main.tick((byte) 0);
		for (String arg : args) {
			String[] f = arg.split(",");
			byte baseId = (byte) (Integer.parseInt(f[0]) % 100);
			LinkedList state = (LinkedList) modc_PFLMF.getPlayerState(Integer.parseInt(f[1]), baseId);
			Object o = state == null ? null : PFLMF_Client.receivePacket(state, true);
			System.out.println(f[1] + "," + baseId + " " + state + " " + (o instanceof Object[] ? Arrays.toString((Object[]) o) : o));
		}
	}

}
