// Stand-in server paths of the game's pay requests (see StubServer).
package com.yz.stub.server;

final class PayRoutes {

	static void register() {
	}
}
