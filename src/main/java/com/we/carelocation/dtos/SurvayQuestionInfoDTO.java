package com.we.carelocation.dtos;

import java.util.ArrayList;

public class SurvayQuestionInfoDTO {

	/**
	 * Names default to empty strings and the option list to an empty list.
	 */
	private String QName="";
	private String QNameBn="";
	private ArrayList<SurvayOptionDTO> AnswerLists = new ArrayList<SurvayOptionDTO>();


	public String getQName() {
		return QName;
	}
	public void setQName(String qName) {
		QName = qName;
	}
	public String getQNameBn() {
		return QNameBn;
	}
	public void setQNameBn(String qNameBn) {
		QNameBn = qNameBn;
	}
	public ArrayList<SurvayOptionDTO> getAnswerLists() {
		return AnswerLists;
	}
}
