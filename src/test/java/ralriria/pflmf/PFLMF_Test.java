/*
 * Tests the state-packet path with JUnit 4: a queued state is sent on the client tick, passed back
 * by the stub server and stored for its player, and receivePacket decodes or rejects packets.
 * Before each test the world is reset to one player with entity id 42 and the stored player data
 * is cleared.
 */
package ralriria.pflmf;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import ralriria.lib.Ralriria_AS;
import ralriria.lib.Ralriria_Main;

public class PFLMF_Test {

	/**
	 * Shared by every test, so its random UUID stays the same across tests.
	 */
	static Ralriria_AS.Player player = new Ralriria_AS.Player(42);

	@BeforeClass
	public static void load() {
		modc_PFLMF mod = new modc_PFLMF();
		// The load and every test rely on the mod reporting itself enabled.
		assertTrue(mod.modEnabled());
		mod.load();
	}

	@Before
	public void clear() {
		// The isEmpty checks below rely on each test starting with nothing stored.
		PFLMF_Client.playerData.clear();
		Ralriria_AS.theWorld.clear();
		// Entity id 42 in the packets below resolves to this player, and 7 resolves to no one.
		Ralriria_AS.theWorld.add(player);
	}

	/**
	 * Builds a mutable packet list, as the stub server does for each sent packet.
	 */
	static LinkedList list(Object... o) {
		return new LinkedList(Arrays.asList(o));
	}

	@Test
	public void tickSendsQueuedStateThatComesBackStored() {
		PFLMF_Main.sendStateList.add(modc_PFLMF.getSendStateBytes(103, 42, 1, 3));
		// The stub calls onTickInGame by reflection, which sends and empties the queue, and the
		// stub server hands the packet straight back to onPacketData.
		Ralriria_Main.tick((byte) 0);
		assertTrue(PFLMF_Main.sendStateList.isEmpty());
		assertEquals(list(103, 42, 1, 3), modc_PFLMF.getPlayerState(42, (byte) 3));
	}

	@Test
	public void decodeOnlyStoresNothing() {
		// With true the packet is only decoded: id 2 gives true, 3 gives false and 3, and 5 gives
		// its third field.
		assertEquals(true, PFLMF_Client.receivePacket(list(2, 42, 1), true));
		assertArrayEquals(new Object[] { false, 3 }, (Object[]) PFLMF_Client.receivePacket(list(3, 42, 0, 3), true));
		assertEquals(9, PFLMF_Client.receivePacket(list(5, 42, 9), true));
		assertTrue(PFLMF_Client.playerData.isEmpty());
	}

	@Test
	public void unknownIdMissingUserOrPlayerIsNotStored() {
		// Null is expected for unknown id 9, for a packet with no user, and for user 7, who is not
		// in the world.
		assertNull(PFLMF_Client.receivePacket(list(9, 42, 1)));
		assertNull(PFLMF_Client.receivePacket(list(2)));
		assertNull(PFLMF_Client.receivePacket(list(2, 7, 1)));
		assertTrue(PFLMF_Client.playerData.isEmpty());
		assertNull(modc_PFLMF.getPlayerState(42, (byte) 9));
	}

	@Test
	public void storedUnderUserAndBaseId() {
		assertEquals(false, PFLMF_Client.receivePacket(list(104, 42)));
		assertNotNull(modc_PFLMF.getPlayerState(42, (byte) 4));
		// User 7 is not in the world but user2 42 is, and the same list is expected back under 7.
		LinkedList viaUser2 = list(2, 7, 1, -1, 42);
		assertEquals(true, PFLMF_Client.receivePacket(viaUser2));
		assertSame(viaUser2, modc_PFLMF.getPlayerState(7, (byte) 2));
		// A UUID also works as user, because getPlayer compares both entity id and UUID as text.
		assertEquals(true, PFLMF_Client.receivePacket(list(4, player.uuid, 1)));
		assertNotNull(PFLMF_Main.getPlayerState(player.uuid, (byte) 4));
	}

}
