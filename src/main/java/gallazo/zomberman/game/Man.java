/*
 * Represents the player on top of Character: power-ups (armor level, number of dynamites,
 * explosion power, mask, remote, speed), a poison slowdown and a dying sequence. update counts
 * down the armor and poison timers and, while alive, lets Character move, then undoes a step into
 * an unavailable tile or stops the man at his tile's centre when the tile ahead is blocked. A
 * zombie or explosion hit first costs one armor level and grants a short blinking immunity;
 * without armor it starts a death animation that ends in a dead state. reset restores starting
 * values, and save/load append this state to Character's record.
 */
package gallazo.zomberman.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;

public class Man extends Character {
    public static final int MAX_DYNAMITES = 7;
    public static final int MAX_EXPLOSIONS = 7;
    public static final int ARMOR_NONE = 0;
    public static final int ARMOR_BLUE = 1;
    public static final int ARMOR_RED = 2;
    private static final int INCREASE_SPEED_STEP = 30;
    private static final int DEFAULT_SPEED = 150;
    private static final int MAXIMUM_SPEED = 300;
    private static final int ARMOR_TIME = 3000;
    private static final int POISONED_TIME = 5000*3;
    private static final int POISONED_HIDE_TIME = 5000;
    private static final int POISONED_SPEED_PERCENT = 60;
    private boolean hasRemote;
    private int armorLevel;
    private int explosionPower;
    private int maxDynamites;
    private boolean hasMask;
    private int armorTime;
    private int poisonedTime;
    protected static final int STATE_LIVE = 0;
    protected static final int STATE_DEADING_FIRE = 1;
    protected static final int STATE_DEADING_BLOOD = 2;
    protected static final int STATE_DEAD_FIRE = 3;
    protected static final int STATE_DEAD_BLOOD = 4;
    private int state;
    private int stateTime;
    private static final int ANIMATION_TIME_DEAD_FIRE = 1000;
    private static final int ANIMATION_TIME_DEAD_BLOOD = 1000;
    public Man(int x, int y) {
        super(x, y);
        imageFrontIndex = getImageFrontId();
    }
    public Man(DataInputStream dis) throws IOException {
        super(0, 0);
        // imageFrontIndex is set after load, from getImageFrontId, which a subclass can override.
        load(dis);
        imageFrontIndex = getImageFrontId();
    }
    protected int getImageFrontId() {
        return 29;
    }
    public void reset() {
        super.reset();
        // Starting values: default speed, alive, no armor, one dynamite of power 1, no mask or
        // remote, both timers off.
        speed = DEFAULT_SPEED;
        state = STATE_LIVE;
        armorLevel = ARMOR_NONE;
        maxDynamites = 1;
        explosionPower = 1;
        hasMask = false;
        hasRemote = false;
        armorTime = -1;
        poisonedTime = -1;
    }
    public void update(int tm) {
        // -1 means the timer is off; armorTime above 0 is the immunity that the kill methods and
        // draw check.
        if (armorTime >= 0) {
            armorTime -= tm;
        }
        if (poisonedTime >= 0) {
            poisonedTime -= tm;
            if (poisonedTime < 0) {
                // Undoes the cut made by setPoisoned: 180 became 108 and now returns to 180.
                speed = speed * 100 / POISONED_SPEED_PERCENT;
            }
        }
        switch (state) {
            case STATE_LIVE:
                int savedx = x, savedy = y;
                // The position before moving is kept so a step onto a tile isFieldAvail rejects
                // can be undone.
                super.update(tm);
                if (!isFieldAvail(getFieldX(), getFieldY())) {
                    x = savedx;
                    y = savedy;
                } else {
                    // keep the man centered on the tile when the next tile is blocked
                    int fx = getFieldX(), fy = getFieldY();
                    // If the tile ahead is blocked, the man may move only up to his tile's centre:
                    // moving down on a tile centred at y 80, y 84 is set back to 80.
                    switch (direction) {
                    case DOWN:
                        if (!isFieldAvail(fx, fy+1)) {
                            if (y > getMap().getFieldCoordY(fy)) {
                                y = getMap().getFieldCoordY(fy);
                            }
                        }
                        break;
                    case UP:
                        if (!isFieldAvail(fx, fy-1)) {
                            if (y < getMap().getFieldCoordY(fy)) {
                                y = getMap().getFieldCoordY(fy);
                            }
                        }
                        break;
                    case LEFT:
                        if (!isFieldAvail(fx-1, fy)) {
                            if (x < getMap().getFieldCoordX(fx)) {
                                x = getMap().getFieldCoordX(fx);
                            }
                        }
                        break;
                    case RIGHT:
                        if (!isFieldAvail(fx+1, fy)) {
                            if (x > getMap().getFieldCoordX(fx)) {
                                x = getMap().getFieldCoordX(fx);
                            }
                        }
                        break;
                    }
                }
                break;
            case STATE_DEADING_FIRE:
                // stateTime is zeroed by the kill method that set this state.
                stateTime += tm;
                if (stateTime >= ANIMATION_TIME_DEAD_FIRE) {
                    state = STATE_DEAD_FIRE;
                }
                break;
            case STATE_DEADING_BLOOD:
                stateTime += tm;
                if (stateTime >= ANIMATION_TIME_DEAD_BLOOD) {
                    state = STATE_DEAD_BLOOD;
                }
                break;
        }
    }
    public void draw(int mapX, int mapY) {
        switch (state) {
            case STATE_LIVE:
                if (armorTime > 0) {
                    int a = Engine.getAlpha();
                    // Blinks while immune, switching between full and half alpha every 100 units
                    // of armorTime.
                    Engine.setAlpha(armorTime % 200 < 100 ? 255 : 128);
                    super.draw(mapX, mapY);
                    Engine.setAlpha(a);
                } else {
                    super.draw(mapX, mapY);
                }
                break;
            case STATE_DEADING_FIRE:
                int frames1 = Engine.getImageFrames(48);
                int frames2 = Engine.getImageFrames(49);
                // Spreads both images' frames over the animation: with 4 and 6 frames, stateTime
                // 500 gives frame 5, which is frame 1 of the second image.
                int frame = stateTime * (frames1 + frames2) / ANIMATION_TIME_DEAD_FIRE;
                if (frame < frames1) {
                    Engine.drawBitmapFrame(48, x - mapX, y - mapY, frame);
                } else {
                    frame -= frames1;
                    Engine.drawBitmapFrame(49, x - mapX, y - mapY, frame);
                }
                break;
            case STATE_DEADING_BLOOD:
                frames1 = Engine.getImageFrames(46);
                frames2 = Engine.getImageFrames(47);
                frame = stateTime * (frames1 + frames2) / ANIMATION_TIME_DEAD_BLOOD;
                if (frame < frames1) {
                    Engine.drawBitmapFrame(46, x - mapX, y - mapY, frame);
                } else {
                    frame -= frames1;
                    Engine.drawBitmapFrame(47, x - mapX, y - mapY, frame);
                }
                break;
            case STATE_DEAD_FIRE:
                // A dead man stays on the last frame of the death animation.
                Engine.drawBitmapFrame(49, x - mapX, y - mapY, Engine.getImageFrames(49) - 1);
                break;
            case STATE_DEAD_BLOOD:
                Engine.drawBitmapFrame(47, x - mapX, y - mapY, Engine.getImageFrames(47) - 1);
                break;
        }
    }
    /**
     * Only the finished dead states count; during the dying animation the man is neither live nor
     * dead.
     */
    public boolean isDead() {
        return state == STATE_DEAD_BLOOD || state == STATE_DEAD_FIRE;
    }
    public void killByZombie() {
        // No effect while immunity lasts; otherwise armor absorbs the hit, so red armor survives
        // two hits and the third kills.
        if (armorTime <= 0) {
            if (armorLevel > ARMOR_NONE) {
                armorLevel--;
                armorTime = ARMOR_TIME;
            } else {
                state = STATE_DEADING_BLOOD;
                stateTime = 0;
                Engine.vibrate(800);
                Engine.playSound(146);
            }
        }
    }
    public void killByExplosion() {
        if (armorTime <= 0) {
            if (armorLevel > ARMOR_NONE) {
                armorLevel--;
                armorTime = ARMOR_TIME;
            } else {
                state = STATE_DEADING_FIRE;
                stateTime = 0;
                Engine.vibrate(800);
                Engine.playSound(146);
            }
        }
    }
    public boolean isLive() {
        return state == STATE_LIVE;
    }
    public void useArmor(int armorLevel) {
        // Armor is only upgraded; picking up a lower level keeps the current one.
        if (this.armorLevel < armorLevel) {
            this.armorLevel = armorLevel;
        }
    }
    public int getArmorLevel() {
        return armorLevel;
    }
    public void increaseDynamites() {
        // Capped at MAX_DYNAMITES; further pickups do nothing.
        if (maxDynamites < MAX_DYNAMITES) {
            maxDynamites++;
        }
    }
    public void increaseExplosionPower() {
        if (explosionPower < MAX_EXPLOSIONS) {
            explosionPower++;
        }
    }
    public void useMask() {
        hasMask = true;
    }
    public void useRemote() {
        hasRemote = true;
    }
    public boolean hasRemote() {
        return hasRemote;
    }
    public int getSpeedLevel() {
        // Level 1 at the default speed, one more per step: 150 gives 1, 180 gives 2, 300 gives 6.
        return (speed - DEFAULT_SPEED)/ INCREASE_SPEED_STEP + 1;
    }
    /**
     * While poisoned the speed is held at POISONED_SPEED_PERCENT, and so are the step and the cap,
     * so that the expiry restores a speed of at most MAXIMUM_SPEED.
     */
    public void increaseSpeed() {
        int percent = isPoisoned() ? POISONED_SPEED_PERCENT : 100;
        // While poisoned, 90 goes to 108 with a cap of 180; at expiry 108 becomes 180.
        speed += INCREASE_SPEED_STEP * percent / 100;
        if (speed > MAXIMUM_SPEED * percent / 100) {
            speed = MAXIMUM_SPEED * percent / 100;
        }
    }
    public int getDynamitePower() {
        return explosionPower;
    }
    public int getMaxDynamites() {
        return maxDynamites;
    }
    public boolean hasMask() {
        return hasMask;
    }
    public void setPoisoned() {
        // A mask prevents poisoning; poisoning again while poisoned only restarts the timer, since
        // the speed was cut already.
        if (!hasMask) {
            if (poisonedTime < 0) {
                speed = speed * POISONED_SPEED_PERCENT / 100;
            }
            poisonedTime = POISONED_TIME;
        }
    }
    public boolean isPoisoned() {
        return poisonedTime >= 0;
    }
    public int getPoisonLevel() {
        // Stays 100 until the last POISONED_HIDE_TIME of the poison, then falls linearly: 2500
        // left gives 50; -1 when not poisoned gives 0.
        return poisonedTime < POISONED_HIDE_TIME ? (poisonedTime * 100 / POISONED_HIDE_TIME) : 100;
    }
    protected int getAnimationTime() {
        return 75;
    }
    /**
     * Appends to Character's record; load reads the same fields in the same order, and armorTime
     * is stored as a short.
     */
    public void save(DataOutputStream dos) throws IOException {
        super.save(dos);
        dos.writeByte(state);
        dos.writeInt(stateTime);
        dos.writeByte(armorLevel);
        dos.writeByte(maxDynamites);
        dos.writeByte(explosionPower);
        dos.writeBoolean(hasMask);
        dos.writeBoolean(hasRemote);
        dos.writeShort(armorTime);
        dos.writeInt(poisonedTime);
    }
    public void load(DataInputStream dis) throws IOException {
        super.load(dis);
        state = dis.readByte();
        stateTime = dis.readInt();
        armorLevel = dis.readByte();
        maxDynamites = dis.readByte();
        explosionPower = dis.readByte();
        hasMask = dis.readBoolean();
        hasRemote = dis.readBoolean();
        armorTime = dis.readShort();
        poisonedTime = dis.readInt();
    }
}
