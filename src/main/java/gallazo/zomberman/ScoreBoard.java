/*
 * Keeps a fixed-size high score table for each scenario, with each row sorted ascending so index 0
 * holds the lowest record. newGame clears the current game's entry. addScores then either replaces
 * the lowest record or, once the game has an entry, raises that entry in place, and re-sorts after
 * each change. save and load write and read the same layout: the matrix, then lastGameScores.
 */
package gallazo.zomberman;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Logger;

public class ScoreBoard {

	/**
	 * Score the current game holds in the table; it is -1 after newGame until a score enters, and
	 * addScores finds the entry by this value.
	 */
	private int lastGameScores;
	public int[][] scores;
	
	public ScoreBoard(int numScenarios, int highscores) {
		scores = new int[numScenarios][highscores];
	}
	
	public void newGame() {
		lastGameScores = -1;
		Logger.msg("new game ");
	}
	
	public void addScores(int scenario, int scores) {
		Logger.msg("add scores " + scores);
		if (lastGameScores > 0) {
			// the current game already has an entry: raise it instead of adding a new one
			int ind = -1;
			// The first cell equal to lastGameScores is taken as this game's entry; nothing
			// changes if none is found or the new score is lower.
			for (int i=0; i<this.scores[scenario].length; i++)
				if (this.scores[scenario][i] == lastGameScores) {
					ind = i;
					break;
				}
			// e.g. row [10,40,90] with entry 40 and new score 120 becomes [10,90,120].
			if (ind >= 0 && scores >= this.scores[scenario][ind]) {
				this.scores[scenario][ind] = scores;
				lastGameScores = scores;
				sort(scenario);
			}
		} else {
			// replace the lowest record (table is sorted ascending); the game has an entry only
			// once its score is in the table
			if (scores > this.scores[scenario][0]) {
				this.scores[scenario][0] = scores;
				lastGameScores = scores;
			}
			// e.g. row [10,40,90] with score 50: 10 is replaced and the sort gives [40,50,90].
			sort(scenario);
		}
	}
	
	/**
	 * Selection sort of one row into ascending order.
	 */
	private void sort(int scenario) {
		for (int i=0; i<this.scores[scenario].length; i++) {
			int minV = scores[scenario][i];
			int minI = i;
			for (int j=i+1; j<scores[scenario].length; j++) {
				if (scores[scenario][j] < minV) {
					minV = scores[scenario][j];
					minI = j;
				}
			}
			int t = scores[scenario][minI];
			scores[scenario][minI] = scores[scenario][i];
			scores[scenario][i] = t;
		}
	}
	
	public void clear(int scenario) {
		for (int j=0; j<scores[scenario].length; j++) 
			scores[scenario][j] = 0;
	}

	public void clear() {
		for (int i=0; i<scores.length; i++)
			clear(i);
	}
	
	// format: presence byte (0 = null, 1 = present), then length and values
	private static void writeIntArray(DataOutputStream dos, int[] a) throws IOException {
		if (a == null) {
			dos.write(0);
		} else {
			dos.write(1);
			dos.writeInt(a.length);
			for (int i=0; i<a.length; i++)
				dos.writeInt(a[i]);
		}
	}

	private static void writeIntMatrix(DataOutputStream dos, int[][] m) throws IOException {
		if (m == null) {
			dos.write(0);
		} else {
			dos.write(1);
			dos.writeInt(m.length);
			for (int i=0; i<m.length; i++)
				writeIntArray(dos, m[i]);
		}
	}
	
	/**
	 * Any presence byte other than 1, including -1 at the end of the stream, yields null.
	 */
	private static int[] readIntArray(DataInputStream dis) throws IOException {
		int[] ret = null;
		int exists = dis.read();
		if (exists != 1) {
			ret = null;
		} else {
			int n = dis.readInt();
			ret = new int[n];
			for (int i=0; i<n; i++)
				ret[i] = dis.readInt();
		}
		return ret;
	}

	private static int[][] readIntMatrix(DataInputStream dis) throws IOException {
		int[][] ret = null;
		int exists = dis.read();
		if (exists != 1) {
			ret = null;
		} else {
			int n = dis.readInt();
			ret = new int[n][];
			for (int i=0; i<n; i++)
				ret[i] = readIntArray(dis);
		}
		return ret;	
	}
	
	public void save(DataOutputStream dos) throws IOException {		
		writeIntMatrix(dos, scores);
		dos.writeInt(lastGameScores);
	}
	
	public void load(DataInputStream dis) throws IOException {		
		// Replaces the whole table with what was stored, including its dimensions, or with null.
		scores = readIntMatrix(dis);
		lastGameScores = dis.readInt();		
	}

}
