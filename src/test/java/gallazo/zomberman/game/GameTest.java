/*
 * Exercises Game's rules on scenario 0, level 1, by calling its methods the way the screens do.
 * Each test gets a new game from level1(), which starts the host activity, installs the game as
 * Application.game and removes zombies and hidden items. Each test then adds only the dynamite,
 * items or scores it needs. Time advances through run(), which ticks update in 50 ms steps. Scores
 * finish in the static Game.scoreBoard, which every test shares.
 */
package gallazo.zomberman.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gallazo.zomberman.Application;
import gallazo.zomberman.ScoreBoard;
import gallazo.zomberman.activity.Host;

/**
 * The rules of Game, called as the screens call them, on level 1 of scenario 0:
 * row 1 is free from (1,1) to (19,1), (3,2) is a brick below it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameTest {
	private Game g;

	@Before
	public void setUp() {
		g = level1();
		// With no hidden items, a blast uncovers only what a test adds itself, such as the speed
		// item under (3,2).
		g.hiddenItems.clear();
	}

	/** A new game on level 1 without zombies, as the game the screens see */
	static Game level1() {
		// The activity is started before the Game is built, and Application.game is set before
		// newGame(0), so the game the screens read is the one being tested.
		Host.start();
		Game g = new Game();
		Application.game = g;
		g.newGame(0);
		// Clearing the zombies keeps anything from reaching or killing the man unless a test
		// places it.
		g.zombies.clear();
		return g;
	}

	/**
	 * The time is spent in 50 ms ticks and rounded up: 1100 gives 22 ticks, and 150 gives 3 ticks,
	 * 150 ms in all.
	 */
	static void run(Game g, int ms) {
		for (; ms > 0; ms -= 50) {
			g.update(50);
		}
	}

	static void placeMan(Game g, int fx, int fy) {
		// Field indices are turned into pixel coordinates by the map, so the man stands exactly on
		// that field.
		g.man.setPosition(g.map.getFieldCoordX(fx), g.map.getFieldCoordY(fy));
	}

	static BonusItem shownItem(Game g, int fx, int fy, int type) {
		BonusItem item = new BonusItem(fx, fy, type);
		// A shown item goes straight into items, the list of uncovered bonuses that the man can
		// pick up.
		item.show();
		g.items.add(item);
		return item;
	}

	@Test
	public void newGameStartsLevelOneWithManAndHiddenItems() {
		Game fresh = new Game();
		// A Game that has never had newGame called counts as over, and only scenario 0 is open.
		assertTrue(fresh.isGameOver());
		assertTrue(fresh.isScenarioAvailable(0));
		assertFalse(fresh.isScenarioAvailable(1));
		Application.game = fresh;
		fresh.newGame(0);
		assertEquals(3, fresh.lives);
		assertEquals(1, fresh.level);
		assertEquals(1, fresh.man.getFieldX());
		assertEquals(1, fresh.man.getFieldY());
		// 4 bonuses of the level's table, 1 key, 1 exit, all hidden under bricks
		assertEquals(6, fresh.hiddenItems.size());
		for (BonusItem item : fresh.hiddenItems) {
			assertTrue(fresh.map.isFieldBrick(item.getFieldX(), item.getFieldY()));
		}
		assertEquals(0, fresh.items.size());
		assertEquals(7, fresh.zombies.size());
		assertEquals(1, fresh.keysRemains);
	}

	@Test
	public void dynamiteIsRefusedPastMaximumOrOnTakenFieldAndItsBlastDestroys() {
		placeMan(g, 3, 1);
		g.hiddenItems.add(new BonusItem(3, 2, BonusItem.TYPE_SPEED));
		assertTrue(g.addDynamite(3, 1));
		// At the starting maximum of one, a single dynamite uses up the supply, so the next
		// request at (6,1) is refused.
		assertFalse(g.isDynamiteAvailable());
		assertFalse(g.addDynamite(6, 1));
		g.man.increaseDynamites();
		// The raised maximum allows a second dynamite, but (3,1) already has one, so it is
		// refused.
		assertFalse(g.addDynamite(3, 1));
		assertTrue(g.isDynamiteOnField(3, 1));

		// Within 3400 ms the fuse ends. The blast breaks the brick at (3,2), moves its speed item
		// from hidden to shown, and kills the man standing on the dynamite.
		run(g, 3400);
		assertTrue(g.map.isFieldFree(3, 2));
		assertEquals(1, g.items.size());
		assertEquals(0, g.hiddenItems.size());
		assertFalse(g.man.isLive());
		assertFalse(g.isDynamiteOnField(3, 1));
	}

	@Test
	public void blastSetsOffWaitingDynamiteInItsArea() {
		placeMan(g, 12, 1);
		g.man.increaseDynamites();
		// The first dynamite is lit 1000 ms before the second, and 2100 ms after that the first
		// blast has already set off the second.
		g.addDynamite(3, 1);
		run(g, 1000);
		g.addDynamite(4, 1);
		run(g, 2100);
		assertFalse(g.isDynamiteOnField(4, 1));
		assertTrue(g.man.isLive());
	}

	@Test
	public void remoteDynamiteWaitsForTheRemote() {
		placeMan(g, 12, 1);
		g.man.useRemote();
		g.addDynamite(3, 1);
		// Five seconds pass, and the remote dynamite still lies there waiting.
		run(g, 5000);
		assertTrue(g.isRemoteAvailable());
		assertTrue(g.isDynamiteOnField(3, 1));
		g.detonateByRemoteControl();
		// One tick after detonation, the dynamite is gone and the remote reports itself
		// unavailable.
		run(g, 50);
		assertFalse(g.isRemoteAvailable());
		assertFalse(g.isDynamiteOnField(3, 1));
	}

	@Test
	public void keyThenExitStartsTheNextLevel() {
		GameMap first = g.map;
		shownItem(g, 2, 1, BonusItem.TYPE_KEY);
		shownItem(g, 3, 1, BonusItem.TYPE_EXIT);
		// The man starts at (1,1) and walks along row 1, over the key at (2,1) to the exit at
		// (3,1). The loop ticks for at most 100 steps, until the end-level animation starts.
		g.move(4, true);
		for (int i = 0; i < 100 && g.endLevelAnimationIndex < 0; i++) {
			g.update(50);
		}
		assertEquals(0, g.keysRemains);
		assertTrue(g.endLevelAnimationIndex >= 0);
		// Within 1100 ms of animation, level 2 loads with a new map and the animation index is
		// back at -1.
		run(g, 1100);
		assertEquals(2, g.level);
		assertNotSame(first, g.map);
		assertEquals(-1, g.endLevelAnimationIndex);
	}

	@Test
	public void exitIsClosedWhileKeysRemain() {
		// An exit under the man does nothing while keysRemains is 1, and it stays in items.
		shownItem(g, 1, 1, BonusItem.TYPE_EXIT);
		run(g, 200);
		assertEquals(-1, g.endLevelAnimationIndex);
		assertEquals(1, g.items.size());
	}

	@Test
	public void itemsTakeEffect() {
		int[] types = { BonusItem.TYPE_ARMOR_RED, BonusItem.TYPE_DYNAMITE, BonusItem.TYPE_EXPLOSION, BonusItem.TYPE_LIVE,
				BonusItem.TYPE_MASK, BonusItem.TYPE_REMOTE, BonusItem.TYPE_SPEED, BonusItem.TYPE_SAFE_GOLD };
		for (int t : types) {
			// All items lie on the man's field, so one update(1) collects every one of them. Lives
			// go from 3 to 4 and scores reach 500.
			shownItem(g, 1, 1, t);
		}
		g.update(1);
		Man m = g.man;
		assertEquals(Man.ARMOR_RED, m.getArmorLevel());
		assertEquals(2, m.getMaxDynamites());
		assertEquals(2, m.getDynamitePower());
		assertEquals(4, g.lives);
		assertTrue(m.hasMask() && m.hasRemote());
		assertEquals(2, m.getSpeedLevel());
		assertEquals(500, g.scores);
		assertEquals(0, g.items.size());

		shownItem(g, 1, 1, BonusItem.TYPE_TELEPORT);
		g.update(1);
		assertEquals(0, g.items.size());
		// The teleport is used up and leaves the man on a free field.
		assertTrue(g.map.isFieldFree(m.getFieldX(), m.getFieldY()));
	}

	@Test
	public void deathsTakeLivesUntilGameOverWithScoreInBoard() {
		g.scores = 700;
		// Each loop kills the man, waits 1100 ms until he is dead, and continues. Lives go 3 to 2
		// to 1 to 0, and after the third death the game is over.
		for (int lives = 2; lives >= 0; lives--) {
			g.man.killByZombie();
			run(g, 1100);
			assertTrue(g.man.isDead());
			g.continueAfterDead();
			assertEquals(lives, g.lives);
		}
		assertTrue(g.isGameOver());
		assertEquals(700, Game.scoreBoard.scores[0][4]);
	}

	@Test
	public void gameBelowTheBoardAtFirstIsEnteredOnceItsScoreRises() {
		ScoreBoard board = Game.scoreBoard;
		// With the row full of 1000s, 100 is not entered. 5000 lands in index 4 and 1000 remains
		// at index 3, so the highest score sits last.
		Arrays.fill(board.scores[0], 1000);
		board.addScores(0, 100);
		board.addScores(0, 5000);
		assertEquals(5000, board.scores[0][4]);
		assertEquals(1000, board.scores[0][3]);
	}

	@Test
	public void speedTakenWhilePoisonedComesBackAtMostAtTheMaximum() {
		Man m = g.man;
		m.setPoisoned();
		m.increaseSpeed();
		// 15001 ms is just past 15 s. One speed item taken while poisoned gives 180, and six are
		// held to 300.
		m.update(15001);
		assertEquals(180, m.speed);
		m.setPoisoned();
		for (int i = 0; i < 6; i++) {
			m.increaseSpeed();
		}
		m.update(15001);
		assertEquals(300, m.speed);
	}

	@Test
	public void timeRunningOutKillsTheMan() {
		// 100 ms left, then 3 ticks of 50 ms, run the timer out.
		g.timeRemains = 100;
		run(g, 150);
		assertFalse(g.man.isLive());
	}

	@Test
	public void pauseStopsEverything() {
		g.addDynamite(1, 1);
		g.pause(true);
		// While paused, 5000 ms leave the dynamite unchanged. After unpausing, 3100 ms set it off.
		run(g, 5000);
		assertTrue(g.isDynamiteOnField(1, 1));
		g.pause(false);
		run(g, 3100);
		assertFalse(g.isDynamiteOnField(1, 1));
	}

	@Test
	public void saveThenLoadGivesTheSameState() throws IOException {
		// newGame runs again to restore hidden items and zombies, so the save covers a full level.
		g.newGame(0);
		g.man.useRemote();
		placeMan(g, 3, 1);
		g.addDynamite(3, 1);
		g.detonateByRemoteControl();
		// After 400 ms the blast is still running, so its explosions are part of what gets saved.
		run(g, 400);
		assertTrue(g.explosions.size() > 0);
		byte[] saved = save(g);

		Game loaded = new Game();
		loaded.load(new DataInputStream(new ByteArrayInputStream(saved)));
		// Saving the loaded game gives the same bytes, byte for byte.
		assertArrayEquals(saved, save(loaded));
		// The loaded game is installed as Application.game before it is run, and its explosions
		// then end within 2000 ms.
		Application.game = loaded;
		run(loaded, 2000);
		assertEquals(0, loaded.explosions.size());
	}

	private static byte[] save(Game g) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		g.save(new DataOutputStream(bytes));
		return bytes.toByteArray();
	}

	@Test
	public void lastLevelOfScenarioOpensTheNext() {
		// On the last level of scenario 0, with no keys left, the exit under the man ends the
		// scenario. This opens scenario 1 only, ends the game and records 300 points.
		g.level = Game.LEVELS_IN_SCENARIO[0];
		g.keysRemains = 0;
		shownItem(g, 1, 1, BonusItem.TYPE_EXIT);
		g.scores = 300;
		run(g, 1200);
		assertTrue(g.isScenarioAvailable(1));
		assertFalse(g.isScenarioAvailable(2));
		assertTrue(g.isGameOver());
		assertEquals(300, Game.scoreBoard.scores[0][4]);
	}
}
