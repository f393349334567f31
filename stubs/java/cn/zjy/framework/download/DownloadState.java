// Stand-in for the download framework's task states.
package cn.zjy.framework.download;

public enum DownloadState {
	Waiting, Complete
}
