/*
 * Serializable result of one animal test: scores, dimension percentages, user vector, best
 * similarity, date and matched animal, each with an empty default.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class AnimalTestDetailsData(
	var test_record_id: String = "",
	var scores: AnimalScoresItemData = AnimalScoresItemData(),
	var dimension_percent: AnimalScoresItemData = AnimalScoresItemData(),
	var user_vector: AnimalUseItemData = AnimalUseItemData(),
	var best_similarity: Float = 0f,
	var date: String = "",
	val animal: AnimalItemData = AnimalItemData()
): Serializable
