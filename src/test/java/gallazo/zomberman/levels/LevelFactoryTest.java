/*
 * Checks the static data that LevelFactory gives for levels 1 to 40, with no Android runtime
 * needed. Every map must be rectangular and hold enough bricks to hide each key, the exit and each
 * initial bonus. Any level that generates zombies must have a pipe. For the levels in NEW_LEVELS,
 * a breadth-first search from the start field must reach every free or brick field.
 */
package gallazo.zomberman.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gallazo.zomberman.game.GameLevel;

import java.util.ArrayDeque;

import org.junit.Test;

public class LevelFactoryTest {

	private static final int[] NEW_LEVELS = {4, 5, 17, 18, 19, 39, 40};

	/**
	 * Negative values are free fields and bricks can be cleared, so both count as passable; every
	 * other value blocks.
	 */
	private static boolean passable(byte v) {
		return v < 0 || v == GameLevel.FIELD_BRICK_V || v == GameLevel.FIELD_BRICK_H;
	}

	@Test
	public void everyLevelHasRectangularMapEnoughBricksAndPipes() {
		for (int n = 1; n <= 40; n++) {
			GameLevel level = LevelFactory.getLevel(n);
			assertNotNull("level " + n, level);
			byte[][] map = level.getMapData();
			int bricks = 0;
			int pipes = 0;
			for (byte[] row : map) {
				// All rows must be as long as row 0.
				assertEquals("level " + n + " row length", map[0].length, row.length);
				for (byte v : row) {
					if (v == GameLevel.FIELD_BRICK_V || v == GameLevel.FIELD_BRICK_H) {
						bricks++;
					} else if (v >= GameLevel.FIELD_PIPE_R1 && v <= GameLevel.FIELD_PIPE_R2) {
						pipes++;
					}
				}
			}
			// One brick is needed per key, one for the exit, and one per initial bonus of types 0
			// to 12. On level 1 that gives 1 + 1 + 4 = 6, the hidden items GameTest counts.
			int needed = level.getLevelKeys() + 1;
			for (int type = 0; type <= 12; type++) {
				needed += level.getInitBonuses(type);
			}
			assertTrue("level " + n + " bricks " + bricks + " < " + needed, bricks >= needed);
			if (level.getZombieGenerationTime() > 0) {
				assertTrue("level " + n + " generates zombies but has no pipe", pipes > 0);
			}
		}
	}

	@Test
	public void newLevelsConnectAllFreeAndBrickFieldsToStart() {
		for (int n : NEW_LEVELS) {
			byte[][] map = LevelFactory.getLevel(n).getMapData();
			// The search starts at (1,1), the man's start field, so that field must be free.
			assertTrue("level " + n + " start field", map[1][1] < 0);
			boolean[][] seen = new boolean[map.length][map[0].length];
			ArrayDeque<int[]> queue = new ArrayDeque<int[]>();
			seen[1][1] = true;
			queue.add(new int[] {1, 1});
			int[][] steps = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
			// Cells are held as {y, x} and spread to their four neighbours inside the map. Each
			// passable cell is queued once.
			while (!queue.isEmpty()) {
				int[] cell = queue.poll();
				for (int[] s : steps) {
					int y = cell[0] + s[0];
					int x = cell[1] + s[1];
					if (y >= 0 && y < map.length && x >= 0 && x < map[y].length && !seen[y][x] && passable(map[y][x])) {
						seen[y][x] = true;
						queue.add(new int[] {y, x});
					}
				}
			}
			// Any passable field that the search never reached fails the test with its
			// coordinates.
			for (int y = 0; y < map.length; y++) {
				for (int x = 0; x < map[y].length; x++) {
					if (passable(map[y][x])) {
						assertTrue("level " + n + " field (" + y + "," + x + ") unreachable", seen[y][x]);
					}
				}
			}
		}
	}
}
