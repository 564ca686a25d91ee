/*
 * Banner ad entry points with empty bodies; both banner size getters always return zero.
 */
package gallazo.engine.tools;

public class Ad {
	
	public static final void showBanner(boolean show) {
	}
			
	public static final void next() {
	}
	
	
	public static final void setBannerPos(int x, int y, int width, int height) {
	}
	
	
	public static final int getBannerWidth() {
		return  0;
	}
	
	
	public static final int getBannerHeight() {
		return 0;
	}	
	

}
