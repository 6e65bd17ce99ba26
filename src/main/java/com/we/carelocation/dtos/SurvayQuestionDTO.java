package com.we.carelocation.dtos;

import java.util.ArrayList;

public class SurvayQuestionDTO {

	/**
	 * Starts as an empty list, so the question adapters can count it before anything is loaded.
	 */
	private ArrayList<SurvayQuestionInfoDTO> SurvayQuestionInfoLists = new ArrayList<SurvayQuestionInfoDTO>();


	public ArrayList<SurvayQuestionInfoDTO> getSurvayQuestionInfoLists() {
		return SurvayQuestionInfoLists;
	}
}
