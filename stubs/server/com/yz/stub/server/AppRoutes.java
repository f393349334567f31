// Stand-in server paths of the game's app requests (see StubServer).
package com.yz.stub.server;

final class AppRoutes {

	static void register() {
	}
}
