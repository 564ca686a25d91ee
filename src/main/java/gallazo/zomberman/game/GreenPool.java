/*
 * Models a short-lived pool at a pixel position that throws up to four small balls upward and then
 * fades out. Its age grows with each update's dt: it counts as active below TIME_ACTIVE, starts
 * fading at TIME_HIDING and stops existing at TIME_LIVE. update also moves the balls and refills
 * free slots at random, draw paints the pool with its balls at a map offset, and save/load write
 * and read the whole state.
 */
package gallazo.zomberman.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;
import gallazo.zomberman.Application;

public class GreenPool {
    private static final int TIME_HIDING = 8000;
    private static final int TIME_ACTIVE = 9000;
    private static final int TIME_LIVE = 10000;
    int x, y;
    private int time;
    int type;
    
    private static final int MAX_BALLS = 4;
    private byte balls_x[] = new byte[MAX_BALLS];
    private byte balls_y[] = new byte[MAX_BALLS];
    /**
     * A ball type of -1 marks a free slot; positions are byte offsets from the pool, with y
     * measured upward.
     */
    private byte balls_type[] = new byte[MAX_BALLS];
    private byte balls_speed[] = new byte[MAX_BALLS];
    
    public GreenPool(int x, int y) {
        this.x = x;
        this.y = y;
        type = Engine.randomInt(2);
        time = 0;
        for (int i = 0; i < MAX_BALLS; i++) {
            balls_type[i] = -1;
        }
    }
    public GreenPool(DataInputStream dis) throws IOException {
        load(dis);
    }
    public void update(int dt) {
        time += dt;
        int balls_cnt = 0;
        for (int i = 0; i < MAX_BALLS; i++) {
            if (balls_type[i] >= 0) {
                balls_cnt++;
                // Each ball rises by its speed per update, not per unit of dt, and its slot is
                // freed once it is higher than one tile.
                balls_y[i] += balls_speed[i];
                if (balls_y[i] > GameMap.TILE_HEIGHT) {
                    balls_type[i] = -1;
                }
            }
        }
        int rnd = Engine.randomInt(100);
        // Chance to add a ball: always with none, 60 percent with one, 40 with two, 25 with three;
        // the count includes balls freed in this same update.
        if (balls_cnt == 0 
                || (balls_cnt == 1 && rnd < 60)
                || (balls_cnt == 2 && rnd < 40)
                || (balls_cnt < MAX_BALLS && rnd < 25)) {
            int indx = -1;
            for (int i = 0; i < MAX_BALLS; i++) {
                if (balls_type[i] < 0) {
                    indx = i;
                    break;
                }
            }
            if (indx >= 0) {
                int w = Engine.getImageWidth(75+type);
                balls_x[indx] = (byte)(-w/2+Engine.randomInt(w*2/3));
                balls_y[indx] = (byte)(Engine.getImageHeight(77)/2);
                // Frame and speed both come from rnd: rnd 17 gives frame 2 and speed 10.
                balls_type[indx] = (byte)(rnd % 3);
                balls_speed[indx] = (byte)(rnd % 10 + 3);
            }
        }
    }
    public void draw(int mapX, int mapY) {
        if (isExists()) {
            int maxSize = Engine.getImageWidth(75+type);
            int x0 = x - mapX;
            int y0 = y - mapY;
            GameMap map = Application.game.map;
            if (x0 >= -maxSize && y0 >= -maxSize && x0 <= map.widthPixels + maxSize && y0 <= map.heightPixels + maxSize) {
                int alpha = Engine.getAlpha();
                if (time >= TIME_HIDING) {
                    // Alpha falls linearly from 255 at TIME_HIDING to 0 at TIME_LIVE; at time 9000
                    // it is 255 - 1000*255/2000 = 128.
                    Engine.setAlpha(255 - (time - TIME_HIDING) * 255 / (TIME_LIVE - TIME_HIDING));
                }
                Engine.drawBitmap(75+type, x0, y0);
                for (int i = 0; i < MAX_BALLS; i++) {
                    if (balls_type[i] >= 0) {
                        Engine.drawBitmapFrame(77, balls_x[i]+x0, y0-balls_y[i], balls_type[i]);
                    }
                }
                // Restores the caller's alpha so later drawing is not faded.
                Engine.setAlpha(alpha);
            }
        }
    }
    public boolean isExists() {
        return time < TIME_LIVE;
    }
    public boolean isActive() {
        return time < TIME_ACTIVE;
    }
    public int getRadius() {
        return Engine.getImageWidth(75+type) / 2;
    }
    public void save(DataOutputStream dos) throws IOException {
        dos.writeInt(x);
        dos.writeInt(y);
        dos.writeByte(type);
        dos.writeShort(time);
        for (int i = 0; i < MAX_BALLS; i++) {
            dos.writeByte(balls_x[i]);
            dos.writeByte(balls_y[i]);
            dos.writeByte(balls_type[i]);
            dos.writeByte(balls_speed[i]);
        }
    }
    public void load(DataInputStream dis) throws IOException {
        x = dis.readInt();
        y = dis.readInt();
        type = dis.readByte();
        time = dis.readShort();
        for (int i = 0; i < MAX_BALLS; i++) {
            balls_x[i] = dis.readByte();
            balls_y[i] = dis.readByte();
            balls_type[i] = dis.readByte();
            balls_speed[i] = dis.readByte();
        }
    }
}
