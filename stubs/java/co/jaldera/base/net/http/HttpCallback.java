// Stand-in for the maker's base network library: an HTTP answer, as LDResponseHandle.
package co.jaldera.base.net.http;

import co.jaldera.foundation.utils.net.LDResponseHandle;

public abstract class HttpCallback extends LDResponseHandle {
}
