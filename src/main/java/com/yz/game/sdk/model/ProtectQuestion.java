/*
 * Fixed set of security questions whose text is also their toString, so list adapters display it
 * directly.
 */
package com.yz.game.sdk.model;

public enum ProtectQuestion {
	MotherName("您母亲的姓名是？"), FatherBirthday("您父亲的生日是？"), PrimarySchool("您就读的小学是？"),
	BestFriend("您最好的朋友是？"), Hometown("您的出生地是？");
	private final String question;

	private ProtectQuestion(String question) {
		this.question = question;
	}

	public String getQuestion() {
		return question;
	}

	@Override
	public String toString() {
		return question;
	}
}
