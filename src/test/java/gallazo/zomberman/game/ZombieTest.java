/*
 * Tests zombies, their poison pools, pipe generation and brick particles through a level-1 Game
 * from GameTest.level1(), where the zombies are cleared. zombieAt places a zombie on a field's
 * pixel coordinates and adds it to the game's list. After that, the game's update ticks decide
 * collisions, kills and generation. Round trips through save and load must reproduce the same
 * bytes.
 */
package gallazo.zomberman.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * Zombies, pools and particles through Game, on level 1 unless a test starts another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ZombieTest {
	private Game g;

	@Before
	public void setUp() {
		g = GameTest.level1();
	}

	private Zombie zombieAt(int fx, int fy, int type) {
		// The field indices become pixel coordinates, so the zombie stands exactly on that field.
		Zombie z = new Zombie(g.map.getFieldCoordX(fx), g.map.getFieldCoordY(fy), type);
		g.zombies.add(z);
		return z;
	}

	@Test
	public void levelStartsWithTheZombiesOfItsTable() {
		// Zombie types run from 1 to 5 and are counted at index type-1, then checked against the
		// table of scenario 3's first level.
		g.newGame(3);
		int[] count = new int[5];
		for (Zombie z : g.zombies) {
			count[z.type - 1]++;
			assertEquals(Zombie.class, z.getClass());
		}
		for (int type = 1; type <= 5; type++) {
			assertEquals(g.gameLevel.getInitZombies(type), count[type - 1]);
		}
	}

	@Test
	public void zombieOnTheManKillsHimAfterTheArmour() {
		GameTest.placeMan(g, 10, 1);
		// The first zombie touch removes the blue armour and leaves the man alive.
		g.man.useArmor(Man.ARMOR_BLUE);
		zombieAt(10, 1, Zombie.TYPE_FARMER);
		g.update(1);
		assertTrue(g.man.isLive());
		assertEquals(Man.ARMOR_NONE, g.man.getArmorLevel());

		g.zombies.clear();
		// The man spends 3100 ms with no zombie around before an unarmoured touch kills him.
		GameTest.run(g, 3100);
		zombieAt(10, 1, Zombie.TYPE_HEAD);
		g.update(1);
		assertFalse(g.man.isLive());
	}

	@Test
	public void blastKillsZombieWhosePoolPoisonsTheManWithoutMask() {
		GameTest.placeMan(g, 12, 1);
		g.man.useRemote();
		g.addDynamite(4, 1);
		// The runner stands beside the remote dynamite at (4,1), and the man at (12,1) is out of
		// reach.
		Zombie z = zombieAt(5, 1, Zombie.TYPE_RUNNER);
		g.detonateByRemoteControl();
		g.update(1);
		assertFalse(z.isLive());
		// Killing the runner adds 300 points.
		assertEquals(300, g.scores);
		// After 1100 ms the body is gone and a single pool remains at (5,1).
		GameTest.run(g, 1100);
		assertEquals(0, g.zombies.size());
		assertEquals(1, g.pools.size());

		g.man.useMask();
		GameTest.placeMan(g, 5, 1);
		g.update(1);
		assertFalse(g.man.isPoisoned());
		// A mask keeps the pool from poisoning the man, but after reset the same step poisons him.
		g.man.reset();
		GameTest.placeMan(g, 5, 1);
		g.update(1);
		assertTrue(g.man.isPoisoned());
	}

	@Test
	public void flyerPassesABrickThatStopsAFarmer() {
		// (3,2) is a brick under the free row 1
		Zombie farmer = zombieAt(3, 1, Zombie.TYPE_FARMER);
		Zombie flyer = zombieAt(3, 1, Zombie.TYPE_FLYER);
		// Each accepted flyer move gets a 50 ms tick, for at most 100 steps, until it reaches row
		// 2 inside the brick.
		assertFalse(farmer.move(Character.DOWN));
		for (int i = 0; i < 100 && flyer.getFieldY() < 2; i++) {
			assertTrue(flyer.move(Character.DOWN));
			flyer.update(50);
		}
		assertEquals(2, flyer.getFieldY());
	}

	@Test
	public void pipesBringZombiesOutUntilTheMaximum() {
		g.level = 6;
		g.startLevel();
		g.zombies.clear();
		// Generation time is given in seconds. Setting generationTime to one below the period
		// before each update(1) makes every tick reach a full period.
		int period = g.gameLevel.getZombieGenerationTime() * 1000;
		for (int i = 0; i < 20 && g.zombies.size() == 0; i++) {
			g.generationTime = period - 1;
			g.update(1);
		}
		assertTrue(g.zombies.size() > 0);
		for (Zombie z : g.zombies) {
			int fx = z.getFieldX(), fy = z.getFieldY();
			// A new zombie appears beside a pipe end, with a right pipe piece to its left or a
			// left pipe piece to its right.
			int left = g.map.data[fy][fx - 1], right = g.map.data[fy][fx + 1];
			assertTrue(left == GameLevel.FIELD_PIPE_R1 || left == GameLevel.FIELD_PIPE_R2
					|| right == GameLevel.FIELD_PIPE_L1 || right == GameLevel.FIELD_PIPE_L2);
		}

		g.zombies.clear();
		for (int type = 1; type <= 5; type++) {
			// Once every type has reached its generation maximum, ten more periods produce no
			// zombie.
			g.generatedZombies[type - 1] = g.gameLevel.getMaxZombieGeneration(type);
		}
		for (int i = 0; i < 10; i++) {
			g.generationTime = period - 1;
			g.update(1);
		}
		assertEquals(0, g.zombies.size());
	}

	@Test
	public void brickExplosionSavedInMidAirLoadsBack() throws IOException {
		// Destroying the brick at (3,2) yields its explosion, which is stepped 400 ms into flight
		// before the save round trip.
		BrickExplosion e = g.map.destroyField(3, 2);
		e.update(400);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		e.save(new DataOutputStream(bytes));
		BrickExplosion loaded = new BrickExplosion(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		ByteArrayOutputStream again = new ByteArrayOutputStream();
		loaded.save(new DataOutputStream(again));
		assertArrayEquals(bytes.toByteArray(), again.toByteArray());

		// its particles outlive the brick's animation, so a running explosion always saves
		boolean done = false;
		// The loop runs up to 40 ticks, 2000 ms in all, and saves after every step while the
		// explosion is still running.
		for (int i = 0; i < 40 && !done; i++) {
			done = loaded.update(50);
			if (!done) {
				loaded.save(new DataOutputStream(new ByteArrayOutputStream()));
			}
		}
		assertTrue(done);
	}
}
