/*
 * Holds one game in progress and advances it. newGame and startLevel build the map, the man, the
 * zombies and the hidden items from the level table. Each update(tm) moves the man, dynamites,
 * explosions, zombies and pools, then resolves deaths and pickups. draw() paints them in layers
 * over the scrolled map. Screens drive it through move, addDynamite, detonateByRemoteControl and
 * continueAfterDead. save and load use one field order, with the static score board and settings
 * first.
 */
package gallazo.zomberman.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import gallazo.engine.Engine;
import gallazo.zomberman.ScoreBoard;
import gallazo.zomberman.levels.LevelFactory;

/**
 * The game in progress: the level, its map, the man and everything on the map, and the rules
 * that join them. Directions of move() come in the screens' key order: 1 up, 2 down, 3 left,
 * 4 right.
 */
public class Game {
	/**
	 * getLevelNumber sums these lengths, so scenario 2, level 3 is level 10 + 10 + 3 = 23.
	 */
	public static final int[] LEVELS_IN_SCENARIO = { 10, 10, 10, 10 };

	/** Four scenarios, five best scores each */
	public static ScoreBoard scoreBoard = new ScoreBoard(LEVELS_IN_SCENARIO.length, 5);

	public static boolean useOnscreenJoystick = true;

	private static final int START_LIVES = 3;
	/**
	 * Length in milliseconds of the end-of-level animation, which update maps onto an index of 0
	 * to 100.
	 */
	private static final int END_LEVEL_TIME = 1000;
	private static final int SCREAM_TIME = 8000;
	/**
	 * Measured in fields as |dx| + |dy| from the man when a level starts.
	 */
	private static final int ZOMBIE_MIN_DISTANCE = 4;
	/** Scores of the safes: bronze, silver, gold */
	private static final int[] SAFE_SCORES = { 100, 250, 500 };
	/** Character directions in the order of move(): up, down, left, right */
	private static final int[] DIRECTIONS = { Character.UP, Character.DOWN, Character.LEFT, Character.RIGHT };

	public GameMap map;
	public Man man;
	public int scenario;
	public int level;
	public int lives;
	public int scores;
	public int keysRemains;
	public int timeRemains;
	public boolean paused;
	/**
	 * -1 means no end-of-level animation is running. While the value is 0 or more, update only
	 * advances the animation and nothing else moves.
	 */
	public int endLevelAnimationIndex = -1;

	GameLevel gameLevel;
	/**
	 * Scenario s can be played while s < openedScenarios. nextLevel raises it and it is saved as a
	 * byte.
	 */
	private int openedScenarios = 1;
	private int heldDirection = Character.NONE;
	/**
	 * Grows with each remote dynamite, so the lowest number still waiting is the one placed first,
	 * and that one fires first.
	 */
	private int remoteNumber;
	private int endLevelTime;
	int generationTime;
	private int screamTime;
	/**
	 * Per-level count of generated zombies, indexed by type - 1 and checked against the level's
	 * maximum for each type.
	 */
	int[] generatedZombies = new int[5];

	/**
	 * Items wait under bricks here until destroyArea reveals them and moves them to items.
	 */
	Vector<BonusItem> hiddenItems = new Vector<BonusItem>();
	Vector<BonusItem> items = new Vector<BonusItem>();
	Vector<Dynamite> dynamites = new Vector<Dynamite>();
	Vector<BrickExplosion> explosions = new Vector<BrickExplosion>();
	Vector<Zombie> zombies = new Vector<Zombie>();
	Vector<GreenPool> pools = new Vector<GreenPool>();

	// -------------------------------------------------------------------------------------

	public void newGame(int scenario) {
		scoreBoard.newGame();
		this.scenario = scenario;
		level = 1;
		lives = START_LIVES;
		scores = 0;
		paused = false;
		startLevel();
	}

	/**
	 * Builds the level from its table: map, man on the first free field, zombies away from him
	 * and the items hidden under random bricks.
	 */
	void startLevel() {
		// Uses scenario and level, so callers set both before calling.
		gameLevel = LevelFactory.getLevel(getLevelNumber());
		map = new GameMap();
		map.create(gameLevel);
		hiddenItems.clear();
		items.clear();
		dynamites.clear();
		explosions.clear();
		zombies.clear();
		pools.clear();
		heldDirection = Character.NONE;
		endLevelAnimationIndex = -1;
		generationTime = 0;
		screamTime = 0;
		for (int i = 0; i < generatedZombies.length; i++) {
			generatedZombies[i] = 0;
		}

		man = null;
		// The man starts on the first free field, scanning rows top to bottom and each row left to
		// right.
		for (int y = 0; y < map.heightTiles && man == null; y++) {
			for (int x = 0; x < map.widthTiles && man == null; x++) {
				if (map.isFieldFree(x, y)) {
					man = new Man(map.getFieldCoordX(x), map.getFieldCoordY(y));
				}
			}
		}

		Vector<int[]> free = new Vector<int[]>();
		Vector<int[]> bricks = new Vector<int[]>();
		for (int y = 0; y < map.heightTiles; y++) {
			for (int x = 0; x < map.widthTiles; x++) {
				if (map.isFieldBrick(x, y)) {
					bricks.add(new int[] { x, y });
				} else if (map.isFieldFree(x, y) && Math.abs(x - man.getFieldX()) + Math.abs(y - man.getFieldY()) >= ZOMBIE_MIN_DISTANCE) {
					free.add(new int[] { x, y });
				}
			}
		}
		for (int type = Zombie.TYPE_FARMER; type <= Zombie.TYPE_FLYER; type++) {
			for (int i = gameLevel.getInitZombies(type); i > 0 && free.size() > 0; i--) {
				// Removing the chosen field keeps two zombies off one field. When free fields run
				// out, the remaining zombies are not placed.
				int[] f = free.remove(Engine.randomInt(free.size()));
				zombies.add(new Zombie(map.getFieldCoordX(f[0]), map.getFieldCoordY(f[1]), type));
			}
		}
		for (int type = BonusItem.TYPE_ARMOR_BLUE; type <= BonusItem.TYPE_EXIT; type++) {
			hideItems(bricks, type, gameLevel.getInitBonuses(type));
		}
		// Keys and one more exit are drawn from the same brick list after the table's bonuses, so
		// each item takes a different brick.
		hideItems(bricks, BonusItem.TYPE_KEY, gameLevel.getLevelKeys());
		hideItems(bricks, BonusItem.TYPE_EXIT, 1);

		keysRemains = gameLevel.getLevelKeys();
		// The level time is in seconds, converted to milliseconds to match tm.
		timeRemains = gameLevel.getLevelTime() * 1000;
	}

	private void hideItems(Vector<int[]> bricks, int type, int count) {
		// When bricks run out, fewer items are hidden than asked.
		for (; count > 0 && bricks.size() > 0; count--) {
			int[] f = bricks.remove(Engine.randomInt(bricks.size()));
			hiddenItems.add(new BonusItem(f[0], f[1], type));
		}
	}

	/** The running number of the level over all scenarios, 1..40 */
	private int getLevelNumber() {
		int n = level;
		for (int i = 0; i < scenario; i++) {
			n += LEVELS_IN_SCENARIO[i];
		}
		return n;
	}

	// -------------------------------------------------------------------------------------

	public void update(int tm) {
		// Nothing advances while paused, before a game exists, or once the game is over.
		if (paused || map == null || lives <= 0) {
			return;
		}
		if (endLevelAnimationIndex >= 0) {
			endLevelTime += tm;
			// For example, 250 ms into the animation the index is 250 * 100 / 1000 = 25. At 1000
			// ms it reaches 100 and the next level starts.
			endLevelAnimationIndex = endLevelTime * 100 / END_LEVEL_TIME;
			if (endLevelAnimationIndex >= 100) {
				endLevelAnimationIndex = -1;
				nextLevel();
			}
			return;
		}

		// A level time of 0 leaves timeRemains at 0, which neither counts down nor kills. Crossing
		// zero sets it to -1, so the time-out stays marked.
		if (timeRemains > 0) {
			timeRemains -= tm;
			if (timeRemains <= 0) {
				timeRemains = -1;
			}
		}
		if (timeRemains < 0 && man.isLive()) {
			man.killByExplosion();
		}

		// The held direction is applied again every tick, so holding a key keeps the man walking.
		if (man.isLive() && heldDirection != Character.NONE) {
			man.move(heldDirection);
		}
		man.update(tm);

		updateDynamites(tm);

		// Walking backwards lets finished explosions be removed without skipping the next entry.
		for (int i = explosions.size() - 1; i >= 0; i--) {
			if (explosions.get(i).update(tm)) {
				explosions.remove(i);
			}
		}
		for (int i = 0; i < items.size(); i++) {
			items.get(i).update(tm);
		}

		updateZombies(tm);

		for (int i = pools.size() - 1; i >= 0; i--) {
			GreenPool p = pools.get(i);
			p.update(tm);
			if (!p.isExists()) {
				pools.remove(i);
			} else if (p.isActive() && man.isLive()) {
				int dx = man.getX() - p.x;
				int dy = man.getY() - p.y;
				int r = p.getRadius();
				// Squared distances avoid a square root. With r = 10, dx = 6 and dy = 7, 36 + 49 =
				// 85 < 100, so the man is poisoned.
				if (dx * dx + dy * dy < r * r) {
					man.setPoisoned();
				}
			}
		}

		if (man.isLive()) {
			takeItems();
		}
	}

	private void updateDynamites(int tm) {
		for (int i = 0; i < dynamites.size(); i++) {
			Dynamite d = dynamites.get(i);
			int state = d.update(tm);
			// Both blast states kill and set off chains. A chained dynamite later in the list runs
			// its own update in this same pass.
			if (state == Dynamite.STATE_EXPLOSION || state == Dynamite.STATE_DESTROY) {
				if (man.isLive() && d.isFieldInExplosionArea(man.getFieldX(), man.getFieldY())) {
					man.killByExplosion();
				}
				for (int j = 0; j < zombies.size(); j++) {
					Zombie z = zombies.get(j);
					// Only live zombies are counted, so each zombie scores once.
					if (z.isLive() && d.isFieldInExplosionArea(z.getFieldX(), z.getFieldY())) {
						z.killByExplosion(d.getFieldX());
						scores += z.getScore();
					}
				}
				for (int j = 0; j < dynamites.size(); j++) {
					Dynamite other = dynamites.get(j);
					if (other.isOnTimer() && d.isFieldInExplosionArea(other.getFieldX(), other.getFieldY())) {
						other.detonate();
					}
				}
			}
			if (state == Dynamite.STATE_DESTROY) {
				// The bricks are destroyed after the kill checks, so fields opened by this blast
				// do not widen its reach.
				destroyArea(d);
			}
		}
		// Completed dynamites are removed only after the loop, so the inner loops above see a
		// stable list.
		for (int i = dynamites.size() - 1; i >= 0; i--) {
			if (dynamites.get(i).state == Dynamite.STATE_COMPLETED) {
				dynamites.remove(i);
			}
		}
	}

	/**
	 * Destroys the bricks that end the blast's arms and shows the items under them.
	 */
	private void destroyArea(Dynamite d) {
		int fx = d.getFieldX();
		int fy = d.getFieldY();
		// Each row holds the step in x, the step in y, and the arm's reach. Every field along an
		// arm is passed to destroyField, and a non-null result adds a brick explosion animation.
		int[][] arms = { { -1, 0, d.powerLeft }, { 1, 0, d.powerRight }, { 0, -1, d.powerUp }, { 0, 1, d.powerDown } };
		for (int a = 0; a < arms.length; a++) {
			for (int i = 1; i <= arms[a][2]; i++) {
				int x = fx + arms[a][0] * i;
				int y = fy + arms[a][1] * i;
				BrickExplosion e = map.destroyField(x, y);
				if (e != null) {
					explosions.add(e);
				}
				for (int j = hiddenItems.size() - 1; j >= 0; j--) {
					BonusItem item = hiddenItems.get(j);
					// Hidden items that show() accepts for this field move to the visible list.
					// Walking backwards keeps removal from skipping entries.
					if (item.show(x, y)) {
						hiddenItems.remove(j);
						items.add(item);
					}
				}
			}
		}
	}

	private void updateZombies(int tm) {
		for (int i = zombies.size() - 1; i >= 0; i--) {
			Zombie z = zombies.get(i);
			z.update(tm);
			if (z.isDead()) {
				zombies.remove(i);
				// A dead zombie leaves a green pool at its position. The pool poisons the man
				// while active and inside its radius.
				pools.add(new GreenPool(z.getX(), z.getY()));
				Engine.playSound(156);
			} else if (z.isLive() && man.isLive() && z.getFieldX() == man.getFieldX() && z.getFieldY() == man.getFieldY()) {
				man.killByZombie();
			}
		}

		int period = gameLevel.getZombieGenerationTime() * 1000;
		if (period > 0) {
			generationTime += tm;
			if (generationTime >= period) {
				// Subtracting the period keeps the overshoot. With a period of 5000 and
				// generationTime at 5030, the next period starts at 30. A generation time of 0
				// turns spawning off.
				generationTime -= period;
				generateZombies();
			}
		}

		if (zombies.size() > 0) {
			screamTime += tm;
			if (screamTime >= SCREAM_TIME) {
				// Restarting from Engine.randomInt(SCREAM_TIME / 2) instead of zero makes the gap
				// between screams vary.
				screamTime = Engine.randomInt(SCREAM_TIME / 2);
				Engine.playSound(153 + Engine.randomInt(2));
			}
		}
	}

	/**
	 * Each type under its maximum comes out with its chance, in front of a random pipe: the free
	 * field right of a pipe that opens right (0, 3), left of one that opens left (1, 2).
	 */
	private void generateZombies() {
		Vector<int[]> exits = new Vector<int[]>();
		for (int y = 0; y < map.heightTiles; y++) {
			for (int x = 0; x < map.widthTiles; x++) {
				int v = map.data[y][x];
				if (v >= GameLevel.FIELD_PIPE_R1 && v <= GameLevel.FIELD_PIPE_R2) {
					// Pipe values FIELD_PIPE_R1 and FIELD_PIPE_R2 open right and the values
					// between them open left. The zombie appears on the neighbouring free field; a
					// right-opening pipe at (5,2) gives (6,2).
					int fx = (v == GameLevel.FIELD_PIPE_R1 || v == GameLevel.FIELD_PIPE_R2) ? x + 1 : x - 1;
					if (map.isFieldFree(fx, y)) {
						exits.add(new int[] { fx, y });
					}
				}
			}
		}
		if (exits.size() == 0) {
			return;
		}
		for (int type = Zombie.TYPE_FARMER; type <= Zombie.TYPE_FLYER; type++) {
			// Several types can spawn in one round and can share an exit, since exits are not
			// removed. getZombieGenerationP is compared against Engine.randomInt(100) as a
			// percentage.
			if (generatedZombies[type - 1] < gameLevel.getMaxZombieGeneration(type) && Engine.randomInt(100) < gameLevel.getZombieGenerationP(type)) {
				int[] f = exits.get(Engine.randomInt(exits.size()));
				zombies.add(new Zombie(map.getFieldCoordX(f[0]), map.getFieldCoordY(f[1]), type));
				generatedZombies[type - 1]++;
			}
		}
	}

	/**
	 * The man takes a shown item on his field; the exit stays and ends the level once no key is
	 * left.
	 */
	private void takeItems() {
		int fx = man.getFieldX();
		int fy = man.getFieldY();
		for (int i = items.size() - 1; i >= 0; i--) {
			BonusItem item = items.get(i);
			if (item.getFieldX() != fx || item.getFieldY() != fy) {
				continue;
			}
			// This is the default pickup sound, replaced below for safes, teleport and keys.
			int sound = 144;
			switch (item.type) {
				case BonusItem.TYPE_ARMOR_BLUE: man.useArmor(Man.ARMOR_BLUE); break;
				case BonusItem.TYPE_ARMOR_RED: man.useArmor(Man.ARMOR_RED); break;
				case BonusItem.TYPE_DYNAMITE: man.increaseDynamites(); break;
				case BonusItem.TYPE_EXPLOSION: man.increaseExplosionPower(); break;
				case BonusItem.TYPE_LIVE: lives++; break;
				case BonusItem.TYPE_MASK: man.useMask(); break;
				case BonusItem.TYPE_REMOTE: man.useRemote(); break;
				case BonusItem.TYPE_SPEED: man.increaseSpeed(); break;
				case BonusItem.TYPE_SAFE_BRONZE:
				case BonusItem.TYPE_SAFE_SILVER:
				case BonusItem.TYPE_SAFE_GOLD:
					// The safe's offset from bronze picks its score, so a silver safe adds 250.
					scores += SAFE_SCORES[item.type - BonusItem.TYPE_SAFE_BRONZE];
					sound = 159;
					break;
				case BonusItem.TYPE_TELEPORT:
					teleport();
					sound = 145;
					break;
				case BonusItem.TYPE_KEY:
					keysRemains--;
					sound = 155;
					break;
				case BonusItem.TYPE_EXIT:
					// The animation starts once, because update returns before takeItems while it
					// runs. While keys remain, standing on the exit does nothing.
					if (keysRemains <= 0) {
						Engine.playSound(157);
						endLevelAnimationIndex = 0;
						endLevelTime = 0;
					}
					// Skips the removal so the exit stays on the map.
					continue;
			}
			items.remove(i);
			Engine.playSound(sound);
		}
	}

	private void teleport() {
		Vector<int[]> free = new Vector<int[]>();
		for (int y = 0; y < map.heightTiles; y++) {
			for (int x = 0; x < map.widthTiles; x++) {
				if (map.isFieldFree(x, y) && !isDynamiteOnField(x, y)) {
					free.add(new int[] { x, y });
				}
			}
		}
		int[] f = free.get(Engine.randomInt(free.size()));
		// The man is stopped first so no move in progress carries on from the new field.
		man.stop();
		man.setPosition(map.getFieldCoordX(f[0]), map.getFieldCoordY(f[1]));
	}

	/**
	 * After the scenario's last level the next scenario opens and the game ends.
	 */
	private void nextLevel() {
		// The running score goes to the scenario's board after every finished level, not only at
		// the end.
		scoreBoard.addScores(scenario, scores);
		if (level < LEVELS_IN_SCENARIO[scenario]) {
			level++;
			startLevel();
		} else {
			// Finishing scenario 0 opens scenario 1 by raising openedScenarios to 2. Finishing
			// scenario 3 gives 5, which the length check rejects. Setting lives to 0 then ends the
			// game.
			if (openedScenarios < scenario + 2 && openedScenarios < LEVELS_IN_SCENARIO.length) {
				openedScenarios = scenario + 2;
			}
			lives = 0;
		}
	}

	// -------------------------------------------------------------------------------------

	public void draw() {
		// The view centres on the man. Each later layer is drawn over the earlier ones, so the man
		// is on top.
		map.scroll(man.getX() - GameMap.WIDTH / 2, man.getY() - GameMap.HEIGHT / 2);
		map.draw(0);
		int mx = map.getPosX() - map.getMapX();
		int my = map.getPosY() - map.getMapY();
		for (int i = 0; i < pools.size(); i++) {
			pools.get(i).draw(mx, my);
		}
		for (int i = 0; i < items.size(); i++) {
			items.get(i).draw(mx, my);
		}
		for (int i = 0; i < dynamites.size(); i++) {
			dynamites.get(i).draw(mx, my);
		}
		for (int i = 0; i < explosions.size(); i++) {
			explosions.get(i).draw(mx, my);
		}
		for (int i = 0; i < zombies.size(); i++) {
			zombies.get(i).draw(mx, my);
		}
		man.draw(mx, my);
	}

	// -------------------------------------------------------------------------------------

	public void pause(boolean pause) {
		paused = pause;
	}

	/**
	 * Holds (pressed) or releases a direction: 1 up, 2 down, 3 left, 4 right.
	 */
	public void move(int direction, boolean pressed) {
		// Direction 1 to 4 indexes DIRECTIONS. A release clears the held direction only if it is
		// still the held one, so releasing an old key after pressing a new one keeps the new
		// direction.
		int d = DIRECTIONS[direction - 1];
		if (pressed) {
			heldDirection = d;
		} else if (heldDirection == d) {
			heldDirection = Character.NONE;
		}
	}

	/** Waiting dynamites, on timer or on remote */
	private int getWaitingDynamites() {
		int n = 0;
		for (int i = 0; i < dynamites.size(); i++) {
			if (dynamites.get(i).isOnTimer()) {
				n++;
			}
		}
		return n;
	}

	public boolean isDynamiteAvailable() {
		// Dynamites still counted by isOnTimer use up the man's allowance. They are freed again
		// once they explode.
		return man != null && man.isLive() && getWaitingDynamites() < man.getMaxDynamites();
	}

	public boolean addDynamite(int fieldX, int fieldY) {
		if (!isDynamiteAvailable() || isDynamiteOnField(fieldX, fieldY)) {
			return false;
		}
		dynamites.add(new Dynamite(map.getFieldCoordX(fieldX), map.getFieldCoordY(fieldY), Dynamite.DEFAULT_TIME,
				man.getDynamitePower(), man.hasRemote() ? remoteNumber++ : -1));
		return true;
	}

	public boolean isRemoteAvailable() {
		return getFirstRemoteDynamite() != null;
	}

	private Dynamite getFirstRemoteDynamite() {
		Dynamite first = null;
		for (int i = 0; i < dynamites.size(); i++) {
			Dynamite d = dynamites.get(i);
			// The waiting remote dynamite with the lowest number is the one placed first.
			if (d.state == Dynamite.STATE_REMOTE_WAITING && (first == null || d.remoteNumber < first.remoteNumber)) {
				first = d;
			}
		}
		return first;
	}

	/**
	 * Sets off the remote dynamite placed first.
	 */
	public void detonateByRemoteControl() {
		Dynamite d = getFirstRemoteDynamite();
		if (d != null) {
			d.detonate();
		}
	}

	public boolean isDynamiteOnField(int fieldX, int fieldY) {
		for (int i = 0; i < dynamites.size(); i++) {
			Dynamite d = dynamites.get(i);
			// Only dynamites whose isOnTimer is true occupy a field here.
			if (d.isOnTimer() && d.getFieldX() == fieldX && d.getFieldY() == fieldY) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Takes a life after the man's death: the level starts again while lives are left, else the
	 * game is over and its score goes to the board.
	 */
	public void continueAfterDead() {
		// startLevel gives a new, living man, and at zero lives the guard fails. Either way a
		// death takes only one life, and the final score goes to the board once.
		if (man != null && man.isDead() && lives > 0) {
			lives--;
			if (lives > 0) {
				startLevel();
			} else {
				scoreBoard.addScores(scenario, scores);
			}
		}
	}

	public boolean isGameOver() {
		return lives <= 0;
	}

	public int getTotalKeys() {
		return gameLevel == null ? 0 : gameLevel.getLevelKeys();
	}

	public boolean isScenarioAvailable(int scenario) {
		return scenario < openedScenarios;
	}

	// -------------------------------------------------------------------------------------

	/**
	 * Settings and scores first, then the game in progress if there is one; load() reads the same
	 * order.
	 */
	public void save(DataOutputStream dos) throws IOException {
		// Several fields are written as single bytes, and load reads them back signed, so values
		// must stay within -128 to 127. endLevelAnimationIndex, at -1 to 99, fits. A field added
		// here must be read at the same place in load.
		scoreBoard.save(dos);
		dos.writeByte(openedScenarios);
		dos.writeBoolean(useOnscreenJoystick);
		dos.writeBoolean(map != null);
		if (map != null) {
			dos.writeByte(scenario);
			dos.writeByte(level);
			dos.writeByte(lives);
			dos.writeInt(scores);
			dos.writeByte(keysRemains);
			dos.writeInt(timeRemains);
			dos.writeBoolean(paused);
			dos.writeByte(endLevelAnimationIndex);
			dos.writeInt(endLevelTime);
			dos.writeInt(remoteNumber);
			dos.writeInt(generationTime);
			dos.writeInt(screamTime);
			for (int i = 0; i < generatedZombies.length; i++) {
				dos.writeByte(generatedZombies[i]);
			}
			map.save(dos);
			man.save(dos);
			dos.writeShort(hiddenItems.size());
			for (int i = 0; i < hiddenItems.size(); i++) {
				hiddenItems.get(i).save(dos);
			}
			dos.writeShort(items.size());
			for (int i = 0; i < items.size(); i++) {
				items.get(i).save(dos);
			}
			dos.writeShort(dynamites.size());
			for (int i = 0; i < dynamites.size(); i++) {
				dynamites.get(i).save(dos);
			}
			dos.writeShort(explosions.size());
			for (int i = 0; i < explosions.size(); i++) {
				explosions.get(i).save(dos);
			}
			dos.writeShort(zombies.size());
			for (int i = 0; i < zombies.size(); i++) {
				zombies.get(i).save(dos);
			}
			dos.writeShort(pools.size());
			for (int i = 0; i < pools.size(); i++) {
				pools.get(i).save(dos);
			}
		}
	}

	public void load(DataInputStream dis) throws IOException {
		scoreBoard.load(dis);
		openedScenarios = dis.readByte();
		useOnscreenJoystick = dis.readBoolean();
		if (dis.readBoolean()) {
			scenario = dis.readByte();
			level = dis.readByte();
			lives = dis.readByte();
			scores = dis.readInt();
			keysRemains = dis.readByte();
			timeRemains = dis.readInt();
			paused = dis.readBoolean();
			endLevelAnimationIndex = dis.readByte();
			endLevelTime = dis.readInt();
			remoteNumber = dis.readInt();
			generationTime = dis.readInt();
			screamTime = dis.readInt();
			for (int i = 0; i < generatedZombies.length; i++) {
				generatedZombies[i] = dis.readByte();
			}
			// gameLevel is not saved, so it is rebuilt from the scenario and level just read. The
			// held direction is reset because keys held before saving are not stored.
			gameLevel = LevelFactory.getLevel(getLevelNumber());
			heldDirection = Character.NONE;
			// Each constructor reads its own part in the order save wrote it, so these reads
			// follow the order of the writes exactly.
			map = new GameMap(dis);
			man = new Man(dis);
			hiddenItems.clear();
			for (int n = dis.readShort(); n > 0; n--) {
				hiddenItems.add(new BonusItem(dis));
			}
			items.clear();
			for (int n = dis.readShort(); n > 0; n--) {
				items.add(new BonusItem(dis));
			}
			dynamites.clear();
			for (int n = dis.readShort(); n > 0; n--) {
				dynamites.add(new Dynamite(dis));
			}
			explosions.clear();
			for (int n = dis.readShort(); n > 0; n--) {
				explosions.add(new BrickExplosion(dis));
			}
			zombies.clear();
			for (int n = dis.readShort(); n > 0; n--) {
				zombies.add(new Zombie(dis));
			}
			pools.clear();
			for (int n = dis.readShort(); n > 0; n--) {
				pools.add(new GreenPool(dis));
			}
		}
	}
}
