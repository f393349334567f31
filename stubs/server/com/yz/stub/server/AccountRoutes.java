// Stand-in server paths of the game's account requests (see StubServer).
package com.yz.stub.server;

final class AccountRoutes {

	static void register() {
	}
}
