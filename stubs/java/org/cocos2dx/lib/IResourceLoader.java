// Stand-in for the cocos2d-x renderer's scene loader interface (engine not rebuilt).
package org.cocos2dx.lib;

import co.jaldera.extension.OnReplaceSenceListener;

public interface IResourceLoader {
	void loadResDirAysc(String resDirPath, boolean replace, OnReplaceSenceListener listener);
}
