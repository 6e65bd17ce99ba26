/*
 * Holds one answer option for a survey question as four text values: the option's own id, the id
 * of its question, and two name fields.
 */
package com.we.carelocation.dtos;

public class SurvayOptionDTO {

	/**
	 * Fields default to empty strings, so unset values read as "" rather than null; setters store
	 * their argument unchanged, null included.
	 */
	private String QuestionId="";
	private String ServiceQResponseId="";
	private String QResponseName="";
	private String QResponseNameBn="";

	
	public String getQuestionId() {
		return QuestionId;
	}
	public void setQuestionId(String questionId) {
		QuestionId = questionId;
	}
	public String getServiceQResponseId() {
		return ServiceQResponseId;
	}
	public void setServiceQResponseId(String serviceQResponseId) {
		ServiceQResponseId = serviceQResponseId;
	}
	public String getQResponseName() {
		return QResponseName;
	}
	public void setQResponseName(String qResponseName) {
		QResponseName = qResponseName;
	}
	public String getQResponseNameBn() {
		return QResponseNameBn;
	}
	public void setQResponseNameBn(String qResponseNameBn) {
		QResponseNameBn = qResponseNameBn;
	}
}
