package app.cache.release;

import app.support3.o3_2;

public abstract class ReleaseHolder {
	/**
	 * Created once when the class loads and shared by every user of this field.
	 */
	public static final o3_2 defaultHandler =
			new o3_2(LocalNavigatorDefault.Default);
}
