// Stand-in for the download framework's task record: what is fetched, from where, to where, and how far.
package cn.zjy.framework.download;

public class DownloadTask {
	public long id, totalSize, downloadedSize;
	public String name, savePath, url, iconUrl;
	public DownloadState state = DownloadState.Waiting;

	public DownloadTask(long id, String name, String savePath, String url, String iconUrl) {
		this.id = id;
		this.name = name;
		this.savePath = savePath;
		this.url = url;
		this.iconUrl = iconUrl;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DownloadTask && ((DownloadTask) o).id == id;
	}

	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}
}
