/*
 * Keeps the tile grid of the current level: create copies a GameLevel's grid (transposing it when
 * Config.ROTATE_MAP is set), scatters manholes and turns negative cells into random ground, while
 * load restores a grid written by save. draw paints tiles from the position that scroll clamps to
 * the map, and the field queries test walkability, convert between pixels and tiles and destroy
 * bricks. Tile size and screen size are static and set by the constructor, so one must exist
 * before create, draw or the coordinate helpers are used.
 */
package gallazo.zomberman.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;
import gallazo.engine.Logger;
import gallazo.zomberman.Application;
import gallazo.zomberman.Config;

public class GameMap {
    /**
     * Indexed [row y][column x] and holds GameLevel tile codes; empty until create or load fills
     * it.
     */
    byte[][] data = new byte[0][0];
    /**
     * Static and overwritten by every constructor call from the size of image 1, so all instances
     * and GreenPool share one tile size.
     */
    public static int TILE_WIDTH, TILE_HEIGHT; //pixels
    static int WIDTH, HEIGHT;
    int widthTiles, heightTiles, heightPixels, widthPixels;
    int posX, posY;
    int mapX, mapY;
    public GameMap() {
        TILE_WIDTH = Engine.getImageWidth(1);
        TILE_HEIGHT = Engine.getImageHeight(1);
        mapX = 0;
        mapY = 0;
        WIDTH = Application.getWidth();
        HEIGHT = Application.getHeight();
        if (Config.LANDSCAPE) {
            if (WIDTH < HEIGHT) {
                int t = WIDTH;
                WIDTH = HEIGHT;
                HEIGHT = t;
            }
        } else {
            if (WIDTH > HEIGHT) {
                int t = WIDTH;
                WIDTH = HEIGHT;
                HEIGHT = t;
            }
        }
    }
    public GameMap(DataInputStream dis) throws IOException {
        this();
        load(dis);
    }
    public void create(GameLevel level) {
        byte bytes[][] = level.getMapData();
        // With ROTATE_MAP the level array is read as [x][y], so its outer length is the width;
        // otherwise it is [y][x].
        if (Config.ROTATE_MAP) {
            widthTiles = bytes.length;
            heightTiles = bytes[0].length;
        } else {
            widthTiles = bytes[0].length;
            heightTiles = bytes.length;
        }
        widthPixels = widthTiles * TILE_WIDTH;
        heightPixels = heightTiles * TILE_HEIGHT;
        if (Config.ROTATE_MAP) {
            data = new byte[heightTiles][];
            for (int i = 0; i < data.length; i++) {
                data[i] = new byte[widthTiles];
                for (int j = 0; j < data[i].length; j++) {
                    data[i][j] = bytes[j][i];
                }
            }
        } else {
            data = new byte[heightTiles][];
            for (int i = 0; i < data.length; i++) {
                data[i] = new byte[bytes[i].length];
                for (int j = 0; j < data[i].length; j++) {
                    data[i][j] = bytes[i][j];
                }
            }
        }
        // One manhole per 500 tiles, rounded down: a 40x30 map gets 2, a map under 500 tiles gets
        // none.
        int manholes = widthTiles * heightTiles / 500;
        // r is a budget of failed picks, manholes squared times 5 (20 for two manholes); once it
        // drops below zero the loop stops, so fewer manholes than planned may be placed.
        int r = manholes * manholes * 5;
        while (manholes > 0 && r >= 0) {
            int x = Engine.randomInt(widthTiles);
            int y = Engine.randomInt(heightTiles);

            // A pick succeeds only on a negative cell with no other manhole within 10 tiles on
            // either axis.
            if (isFieldAvailableForManhole(x, y)) {
                data[y][x] = GameLevel.FIELD_MANHOLE;
                manholes--;
            } else {
                r--;
            }

        }
        // negative cells are free ground with a random look
        for (int y = 0; y < heightTiles; y++) {
            for (int x = 0; x < widthTiles; x++) {
                // Runs after manhole placement because isFieldAvailableForManhole accepts only
                // cells that are still negative.
                if (data[y][x] < 0) {
                    data[y][x] = randomGround();
                }
            }
        }
    }
    /**
     * Draws from the tile under the scroll position to the last row and column, shifted down by dy
     * pixels; an exception from any tile is logged and ends drawing for this frame.
     */
    public void draw(int dy) {
        int y1 = posY / TILE_HEIGHT;
        int y2 = y1 + heightTiles + 1;
        int x1 = posX / TILE_WIDTH;
        int x2 = x1 + widthTiles + 1;
        if (y2 >= heightTiles) {
            y2 = heightTiles - 1;
        }
        if (x2 >= widthTiles) {
            x2 = widthTiles - 1;
        }
        if (widthPixels < WIDTH || heightPixels < HEIGHT) {
            Engine.setColor(0);
            Engine.fillScreen();
        }
        int tileIndex = Application.game.scenario + 1;
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                try {
                    // The cell's tile code is used directly as the frame index within the
                    // scenario's tile image.
                    Engine.drawBitmapFrame(tileIndex, mapX - posX + TILE_WIDTH * x, mapY - posY + TILE_HEIGHT * y + dy, data[y][x]);
                } catch (Exception ex) {
                    Logger.msg("!!!"+ex.getMessage());
                    return;
                }
            }
        }
    }
    /**
     * Clamps in this order so a map narrower than the screen, whose upper bound is negative, ends
     * at 0; with widthPixels 1200 and WIDTH 480, posX stays within 0 to 720.
     */
    public void scroll(int x, int y) {
        posX = x;
        if (posX > widthPixels - WIDTH) {
            posX = widthPixels - WIDTH;
        }
        if (posX < 0) {
            posX = 0;
        }
        posY = y;
        if (posY > heightPixels - HEIGHT) {
            posY = heightPixels - HEIGHT;
        }
        if (posY < 0) {
            posY = 0;
        }
    }
    /**
     * Walkable means a manhole or ground code (27 to 39); any cell outside the map is not free.
     */
    public boolean isFieldFree(int x, int y) {
        boolean result = false;
        if (x >= 0 && y >=0 && x < widthTiles && y < heightTiles) {
            int v = data[y][x];
            if (v >= GameLevel.FIELD_MANHOLE && v <= GameLevel.FIELD_GROUND_12) {
                result = true;
            }
        }
        return result;
    }
    public boolean isFieldBrick(int x, int y) {
        boolean result = false;
        if (x >= 0 && y >=0 && x < widthTiles && y < heightTiles) {
            int v = data[y][x];
            if (v == GameLevel.FIELD_BRICK_H || v == GameLevel.FIELD_BRICK_V) {
                result = true;
            }
        }
        return result;
    }
    public int getPosX() {
        return posX;
    }
    public int getPosY() {
        return posY;
    }
    public int getMapX() {
        return mapX;
    }
    public int getMapY() {
        return mapY;
    }
    public int getFieldX(int posX) {
        return posX / TILE_WIDTH;
    }
    public int getFieldY(int posY) {
        return posY / TILE_HEIGHT;
    }
    public int getFieldCoordX(int tileX) {
        return TILE_WIDTH * tileX + TILE_WIDTH / 2;
    }
    public int getFieldCoordY(int tileY) {
        return TILE_HEIGHT * tileY + TILE_HEIGHT / 2;
    }
    /**
     * Only a brick is destroyed: it becomes random ground and an explosion is returned at the tile
     * centre, horizontal or vertical as the brick was; any other cell or position returns null and
     * changes nothing.
     */
    public BrickExplosion destroyField(int x, int y) {
        BrickExplosion e = null;
        if (x >= 0 && x < widthTiles && y >= 0 && y < heightTiles) {
            int v = data[y][x];
            if (v == GameLevel.FIELD_BRICK_H || v == GameLevel.FIELD_BRICK_V) {
                e = new BrickExplosion(getFieldCoordX(x), getFieldCoordY(y), v == GameLevel.FIELD_BRICK_H ? BrickExplosion.HORIZONTAL : BrickExplosion.VERTICAL);
                data[y][x] = randomGround();
            }
        }
        return e;
    }
    /**
     * Picks a ground code uniformly, then with 60 percent chance moves FIELD_GROUND_7 to
     * FIELD_GROUND_8 and FIELD_GROUND_10..12 down to FIELD_GROUND_2..4, e.g. 38 becomes 30.
     */
    private static byte randomGround() {
        int v = Engine.randomInt(12) + GameLevel.FIELD_GROUND_1;
        boolean blood = Engine.randomInt(100) < 60;
        if ((v == GameLevel.FIELD_GROUND_7) && blood) {
            v++;
        } else if ((v >= GameLevel.FIELD_GROUND_10 && v <= GameLevel.FIELD_GROUND_12) && blood) {
            v -= 8;
        }
        return (byte)v;
    }
    private boolean isFieldAvailableForManhole(int x, int y) {
        boolean result = false;
        if (data[y][x] < 0) {
            result = true;
            for (int i = y-10; i <= y+10; i++) {
                for (int j = x-10; j <= x+10; j++) {
                    if (j >= 0 && i >=0 && j < widthTiles && i < heightTiles) {
                        if (data[i][j] == GameLevel.FIELD_MANHOLE) {
                            result = false;
                            return result;
                        }
                    }
                }
            }
        }
        return result;
    }
    /**
     * Writes sizes, scroll, then each row as a length byte and its tile bytes; load reads the same
     * fields in the same order, so the two must change together.
     */
    public void save(DataOutputStream dos) throws IOException {
        dos.writeShort(widthTiles);
        dos.writeShort(heightTiles);
        dos.writeInt(widthPixels);
        dos.writeInt(heightPixels);
        dos.writeInt(posX);
        dos.writeInt(posY);
        dos.writeShort(data.length);
        for (int i = 0; i < data.length; i++) {
            dos.writeByte(data[i].length);
            for (int j = 0; j < data[i].length; j++) {
                dos.writeByte(data[i][j]);
            }
        }
    }
    public void load(DataInputStream dis) throws IOException {
        widthTiles = dis.readShort();
        heightTiles = dis.readShort();
        widthPixels = dis.readInt();
        heightPixels = dis.readInt();
        posX = dis.readInt();
        posY = dis.readInt();
        int s = dis.readShort();
        data = new byte[s][];
        for (int i = 0; i < data.length; i++) {
            s = dis.readByte();
            data[i] = new byte[s];
            for (int j = 0; j < data[i].length; j++) {
                data[i][j] = dis.readByte();
            }
        }
    }
}
