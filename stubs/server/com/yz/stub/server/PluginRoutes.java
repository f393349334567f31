// Stand-in server paths of the game's plugin requests (see StubServer).
package com.yz.stub.server;

final class PluginRoutes {

	static void register() {
	}
}
