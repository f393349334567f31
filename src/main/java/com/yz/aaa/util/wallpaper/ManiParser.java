/*
 * Reads the file at a path through reader b and wraps the resulting root in a Manifest. It returns
 * null when opening or reading throws or the root is null, and it closes the stream in every case.
 */
package com.yz.aaa.util.wallpaper;

import cn.kentson.ldengine.manifest.IManifest;
import cn.kentson.ldengine.manifest.Manifest;

import java.io.FileInputStream;

import org.b.b.b;
import org.b.r;

class ManiParser {

	public static IManifest parser(String path) {
		FileInputStream inputStream = null;
		r root = null;
		try {
			b reader = new b();
			inputStream = new FileInputStream(path);
			root = reader.a(inputStream).b();
			if (root != null) {
				return new Manifest(root);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (inputStream != null) inputStream.close();
			} catch (Exception e) {
			}
		}

		return null;
	}
}
