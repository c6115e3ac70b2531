/*
 * Every method ignores its arguments, and the three public flags start false and are never changed
 * by this class.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad service's SDK, which is not part of this project. It serves no ads: both ad
 * bands are 0 pixels high, no ad is ever ready or enabled, and drawing or showing does nothing.
 */
public final class AdControls {

    public static boolean topPending = false;
    public static boolean topReady = false;
    public static boolean bottomReady = false;

    public AdControls(MIDlet midlet) {
    }

    public static void init(int width, int height, int margin, int interval) {
    }

    public static void show() {
    }

    public static void requestAds() {
    }

    public static void refreshAds() {
    }

    public static void layout(int width, int height, int margin, int bottom) {
    }

    public static void drawFrame(int width, int height, int margin, int bottom) {
    }

    public static void setBackgroundColor(int color) {
    }

    public static void setBorderColor(int color) {
    }

    public static void paintTop(Graphics g) {
    }

    public static void paintBottom(Graphics g) {
    }

    public static void drawTop(Graphics g) {
    }

    public static void drawBottom(Graphics g) {
    }

    public static void setTopVisible(boolean visible) {
    }

    public static void setBottomVisible(boolean visible) {
    }

    public static void setTopPressed(boolean pressed) {
    }

    public static void setBottomPressed(boolean pressed) {
    }

    public static void hideTop() {
    }

    public static void hideBottom() {
    }

    public static void showTopAd() {
    }

    public static void showBottomAd() {
    }

    public static int topHeight() {
        return 0;
    }

    public static int bottomHeight() {
        return 0;
    }

    public static int getTopHeight() {
        return 0;
    }

    public static int getBottomHeight() {
        return 0;
    }

    public static boolean canShowTop() {
        return false;
    }

    public static boolean canShowBottom() {
        return false;
    }

    public static boolean isTopEnabled() {
        return false;
    }

    public static boolean isBottomEnabled() {
        return false;
    }
}
