/*
 * Copies a readable source file to a target path in 1 KB chunks and returns true only when the
 * whole copy and both closes finish without an exception. A missing, non-file or unreadable source
 * returns false before the target's directories are touched.
 */
package com.yz.aaa.util.wallpaper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

class FileUtil {

	public static boolean copyfile(File fs, File ft, Boolean isReplace) {
		boolean isSave = false;
		if (!fs.exists()) {
			return isSave;
		}
		if (!fs.isFile()) {
			return isSave;
		}
		if (!fs.canRead()) {
			return isSave;
		}
		// Missing parent directories are created so that the FileOutputStream can open the target.
		if (!ft.getParentFile().exists()) {
			ft.getParentFile().mkdirs();
		}
		if (ft.exists() && isReplace == true) {
			ft.delete();
		}
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(fs);
			fos = new FileOutputStream(ft);
			byte[] buf = new byte[1024];
			int i = 0;
			while ((i = fis.read(buf)) > 0) {
				fos.write(buf, 0, i);
			}
			fis.close();
			fos.close();
			// Any exception before this point leaves the result false.
			isSave = true;
		} catch (Exception e) {
		} finally {
			try {
				if (fis != null) fis.close();
				if (fos != null) fos.close();
			} catch (Exception e) {
			}
		}
		return isSave;
	}

}
