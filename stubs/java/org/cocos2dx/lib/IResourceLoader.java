// Stand-in for the cocos2d-x renderer's scene loader interface (engine not rebuilt).
package org.cocos2dx.lib;

import co.jaldera.extension.OnReplaceSenceListener;

public interface IResourceLoader {

	/** Loads the scene in {@code resDirPath} off the caller's turn and tells {@code listener}. */
	void loadResDirAysc(String resDirPath, boolean replace, OnReplaceSenceListener listener);
}
