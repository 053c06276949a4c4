/*
 * Mutable holder for one quiz question, its four options and its answer, all as strings. Every
 * field starts as an empty string, so getters return "" rather than null until a setter stores
 * something else.
 */
package com.norretro.crazyquiz;

public class QuizEntry{
	private String question = "";
	private String optionA = "";
	private String optionB = "";
	private String optionC = "";
	private String optionD = "";
	private String answer = "";
	public String getQuestion() {
		return question;
	}
	
	public void setOptionA(String optionA) {
		this.optionA = optionA;
	}

	public String getOptionA() {
		return optionA;
	}

	

	public void setQuestion(String question) {
		this.question = question;
	}

	
	public String getOptionB() {
		return optionB;
	}

	public void setOptionB(String optionB) {
		this.optionB = optionB;
	}

	public String getOptionC() {
		return optionC;
	}

	public void setOptionC(String optionC) {
		this.optionC = optionC;
	}

	public String getOptionD() {
		return optionD;
	}

	public void setOptionD(String optionD) {
		this.optionD = optionD;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
