/*
 * Maps a 1-based level number to a new GameLevel object holding that level's settings, with one
 * switch case for each number from 1 to 40. It holds no state; each call only picks a class and
 * constructs it.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class LevelFactory
{
	/**
	 * Builds a new instance on every call, so two calls with the same number return distinct
	 * objects. For Level6 to Level9, those objects still share their static arrays.
	 */
	public static GameLevel getLevel(final int level)
	{
		GameLevel result;

		switch (level)
		{
			case 1: result  =  new Level1();   break;
			case 2: result  =  new Level2();   break;
			case 3: result  =  new Level3();   break;
			case 4: result  =  new Level4();   break;
			case 5: result  =  new Level5();   break;
			case 6: result  =  new Level6();   break;
			case 7: result  =  new Level7();   break;
			case 8: result  =  new Level8();   break;
			case 9: result  =  new Level9();   break;
			case 10: result  =  new Level10(); break;
			case 11: result  =  new Level11(); break;
			case 12: result  =  new Level12(); break;
			case 13: result  =  new Level13(); break;
			case 14: result  =  new Level14(); break;
			case 15: result  =  new Level15(); break;
			case 16: result  =  new Level16(); break;
			case 17: result  =  new Level17(); break;
			case 18: result  =  new Level18(); break;
			case 19: result  =  new Level19(); break;
			case 20: result  =  new Level20(); break;

			case 21: result  =  new Level21(); break;
			case 22: result  =  new Level22(); break;
			case 23: result  =  new Level23(); break;
			case 24: result  =  new Level24(); break;
			case 25: result  =  new Level25(); break;
			case 26: result  =  new Level26(); break;
			case 27: result  =  new Level27(); break;
			case 28: result  =  new Level28(); break;
			case 29: result  =  new Level29(); break;
			case 30: result  =  new Level30(); break;
			case 31: result  =  new Level31(); break;
			case 32: result  =  new Level32(); break;
			case 33: result  =  new Level33(); break;
			case 34: result  =  new Level34(); break;
			case 35: result  =  new Level35(); break;
			case 36: result  =  new Level36(); break;
			case 37: result  =  new Level37(); break;
			case 38: result  =  new Level38(); break;
			case 39: result  =  new Level39(); break;
			case 40: result  =  new Level40(); break;

			// Any number outside 1 to 40, including 0 and negatives, yields null rather than an
			// exception, so callers must check the result before calling its getters.
			default: result = null;
		}

		return result;
	}
}
