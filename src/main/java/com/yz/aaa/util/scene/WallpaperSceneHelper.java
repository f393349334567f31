/*
 * Replaces the contents of the locker engine's current directory with the files of the zip archive
 * at the given path. The old directory is first removed recursively. Then each file entry is
 * written beneath it, creating parent folders as needed.
 */
package com.yz.aaa.util.scene;

import android.content.Context;

import cn.kentson.ldengine.locker.manager.LockerManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class WallpaperSceneHelper {
	public static void applySwitch(Context context, String path) {
		File root = new File(LockerManager.ROOT_CURRENT_PATH);
		// Runs before the archive is opened, so a later failure leaves the directory missing or
		// partly filled.
		delete(root);
		try {
			ZipInputStream in = new ZipInputStream(new FileInputStream(path));
			try {
				byte[] buf = new byte[8192];
				for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
					File file = new File(root, entry.getName());
					// Directory entries are skipped, because folders are made by mkdirs on each
					// file's parent.
					if (entry.isDirectory()) continue;
					file.getParentFile().mkdirs();
					OutputStream out = new FileOutputStream(file);
					try {
						// Copies only the current entry, since read returns -1 at the end of each
						// entry.
						for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
					} finally {
						out.close();
					}
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Errors are only printed, and the caller gets no signal of failure.
			e.printStackTrace();
		}
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		// Children are deleted first because File.delete cannot remove a non-empty directory.
		if (children != null) for (File child : children) delete(child);
		file.delete();
	}
}
