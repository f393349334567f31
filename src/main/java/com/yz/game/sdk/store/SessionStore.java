/*
 * Keeps the logged-in session's uid, user name, session id and token in the private yz_session
 * preferences file. Each getSession reads the file again, and save and clear write it
 * synchronously with commit. Session is an immutable value carrying the four strings.
 */
package com.yz.game.sdk.store;

import android.content.Context;
import android.content.SharedPreferences;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class SessionStore {
	private static final SessionStore instance = new SessionStore();

	public static SessionStore getInstance() {
		return instance;
	}

	private SharedPreferences prefs() {
		return LDContextHelper.getContext().getSharedPreferences("yz_session", Context.MODE_PRIVATE);
	}

	public Session getSession() {
		SharedPreferences p = prefs();
		// Missing keys read as empty strings, so after clear this returns a Session with empty
		// fields, never null. Callers test the session id with isEmpty.
		return new Session(p.getString("uid", ""), p.getString("userName", ""), p.getString("sessionId", ""),
				p.getString("token", ""));
	}

	/**
	 * Same as getSession; gives the same stored data under a second name.
	 */
	public Session getAccount() {
		return getSession();
	}

	public void save(Session session) {
		prefs().edit().putString("uid", session.getUid()).putString("userName", session.getUserName())
				.putString("sessionId", session.getSessionId()).putString("token", session.getToken()).commit();
	}

	public void clear() {
		// Removes every key in yz_session, including the token.
		prefs().edit().clear().commit();
	}

	public static class Session {
		private final String uid;
		private final String userName;
		private final String sessionId;
		private final String token;
		public Session(String uid, String userName, String sessionId, String token) {
			this.uid = uid;
			this.userName = userName;
			this.sessionId = sessionId;
			this.token = token;
		}
		public String getUid() {
			return uid;
		}
		public String getUserName() {
			return userName;
		}
		public String getSessionId() {
			return sessionId;
		}
		public String getToken() {
			return token;
		}
	}
}
