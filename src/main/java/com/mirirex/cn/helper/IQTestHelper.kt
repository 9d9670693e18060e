/*
 * Seeds the local LitePal database with a fixed catalogue of 72 items, each pairing a title
 * drawable with an ordered list of option drawables. Callers get one process-wide instance from
 * getInstance. saveIqDataToDb checks whether any IqTestData row exists and calls initData only
 * when none does. For each item, initData refills one scratch list of IqTestResultData, serializes
 * it to a JSON string with Gson, and stores that string with the item's id, fileType and title
 * image in dataList. It then writes all 72 entries in a single saveAll call, and both lists stay
 * as instance state shared between calls.
 */
package com.mirirex.cn.helper

import android.content.Context
import com.mirirex.cn.R
import com.mirirex.cn.db.IqTestData
import com.mirirex.cn.db.IqTestResultData
import com.google.gson.Gson
import org.litepal.LitePal

/**
 * The constructor is private, so getInstance is the only way to build this class; one instance,
 * with its two scratch lists, serves the whole process.
 */
class IQTestHelper private constructor(context: Context) {
    /**
     * Holds the lazily created instance; no helper exists until the first getInstance call runs.
     */
    companion object {
        /**
         * Volatile makes the write of instance by one thread visible to the others, which the
         * lock-free first read in getInstance depends on.
         */
        @Volatile
        private var instance: IQTestHelper? = null

        /**
         * Returns the shared helper and creates it on the first call; later calls return that same
         * object whatever context they pass.
         */
        fun getInstance(context: Context): IQTestHelper {
            // Fast path: a non-null instance is returned without taking the lock, and only a null
            // read enters the block synchronized on the companion object.
            return instance ?: synchronized(this) {
                // Checks again under the lock so that two threads which both read null still
                // create only one helper; also stores it before the block returns its value.
                instance ?: IQTestHelper(context).also { instance = it }
            }
        }
    }

    /**
     * Scratch list for the options of the item being built. initData refills it once per item and
     * serializes it before the next refill, so after a run it holds item 72's eight options.
     */
    private val resultList = mutableListOf<IqTestResultData>()
    /**
     * Collects the 72 IqTestData rows handed to LitePal.saveAll; they stay here after saving until
     * initData clears the list again.
     */
    private val dataList = mutableListOf<IqTestData>()

    /**
     * Seeds the table at most once: if any IqTestData row already exists, this returns without
     * writing, so calling it on every start leaves stored rows untouched.
     */
    fun saveIqDataToDb() {
        // Loads every stored IqTestData row only to test whether the table has any.
        val iqTestList = LitePal.findAll(IqTestData::class.java)
        // An empty result is the only case that triggers seeding, for example when no row has ever
        // been saved.
        if (iqTestList.isEmpty()) {
            // Builds all 72 items and saves them in one pass.
            initData()
        }
    }

    /**
     * Builds the fixed catalogue and saves it. Every one of the 72 groups follows the same four
     * steps: clear resultList, add the option drawables in order, serialize them into jsonImg,
     * append one IqTestData. A direct call reaches saveAll without the emptiness check in
     * saveIqDataToDb. The two lists are shared fields with no lock, so this must not run on two
     * threads at once.
     */
    fun initData() {
        // Drops entries from any earlier run so that dataList ends with exactly the 72 items added
        // below, ids 1 to 72.
        dataList.clear()
        // Starts item 1 with an empty option list; each later item clears the list again before
        // adding its own options.
        resultList.clear()
        // Item 1 gets six options, added as _1 to _6; Gson writes list elements in iteration
        // order, so the JSON array keeps this order.
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_1_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_1_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_1_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_1_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_1_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_1_6)
        )
        // Item 1: id 1, fileType A1, title drawable 1. toJson turns the six options into a String
        // at this point, so the clear that follows cannot change the stored text.
        dataList.add(
            IqTestData(
                id = 1,
                fileType = "A1",
                img = R.drawable.ic_iq_test_title_1,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Resets the list for item 2. Item 1's jsonImg is already a finished String, so removing
        // its six options affects only the list.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_2_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_2_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_2_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_2_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_2_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_2_6)
        )
        // Item 2 is the second A entry: id 2, fileType A2, title drawable 2, with options _2_1 to
        // _2_6 serialized in that order.
        dataList.add(
            IqTestData(
                id = 2,
                fileType = "A2",
                img = R.drawable.ic_iq_test_title_2,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Fresh list for item 3. Without this clear, item 3's JSON would hold twelve options,
        // those of items 2 and 3 together.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_3_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_3_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_3_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_3_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_3_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_3_6)
        )
        // Item 3 uses id 3 and fileType A3; throughout the A series the number after the letter
        // equals the id.
        dataList.add(
            IqTestData(
                id = 3,
                fileType = "A3",
                img = R.drawable.ic_iq_test_title_3,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 4 begins with an empty list; it has six options, as every item up to id 36 does.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_4_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_4_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_4_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_4_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_4_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_4_6)
        )
        // Fourth entry in dataList, at index 3, saved with id 4 and fileType A4.
        dataList.add(
            IqTestData(
                id = 4,
                fileType = "A4",
                img = R.drawable.ic_iq_test_title_4,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Clearing first keeps each jsonImg limited to its own item; here the list drops from item
        // 4's six options to zero.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_5_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_5_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_5_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_5_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_5_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_5_6)
        )
        // Item 5: fileType A5, title drawable 5, and a jsonImg holding a JSON array of six
        // serialized options.
        dataList.add(
            IqTestData(
                id = 5,
                fileType = "A5",
                img = R.drawable.ic_iq_test_title_5,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 6 reuses the same list object, and only its contents change; each earlier item
        // keeps its own String.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_6_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_6_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_6_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_6_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_6_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_6_6)
        )
        // Item 6: id 6, fileType A6. After this add dataList has six entries, so the index is
        // always id minus one.
        dataList.add(
            IqTestData(
                id = 6,
                fileType = "A6",
                img = R.drawable.ic_iq_test_title_6,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 7 options follow; the drawable suffix gives the item number, then the option
        // position, so _7_1 to _7_6.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_7_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_7_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_7_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_7_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_7_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_7_6)
        )
        // Item 7 is fileType A7; its JSON array lists drawable _7_1 first and _7_6 last.
        dataList.add(
            IqTestData(
                id = 7,
                fileType = "A7",
                img = R.drawable.ic_iq_test_title_7,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 8 starts from an empty list, which keeps item 7's options out of its JSON.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_8_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_8_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_8_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_8_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_8_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_8_6)
        )
        // Item 8: id 8, fileType A8, title drawable 8, with six options as before.
        dataList.add(
            IqTestData(
                id = 8,
                fileType = "A8",
                img = R.drawable.ic_iq_test_title_8,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 9 options: six entries, _9_1 through _9_6.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_9_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_9_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_9_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_9_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_9_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_9_6)
        )
        // Item 9 is A9; after this add dataList holds nine entries, ids 1 to 9.
        dataList.add(
            IqTestData(
                id = 9,
                fileType = "A9",
                img = R.drawable.ic_iq_test_title_9,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 10's options replace item 9's in the shared list.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_10_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_10_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_10_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_10_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_10_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_10_6)
        )
        // Item 10: fileType A10; the A number still matches the id, and it is written as two
        // digits rather than padded.
        dataList.add(
            IqTestData(
                id = 10,
                fileType = "A10",
                img = R.drawable.ic_iq_test_title_10,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 11, six options; the same list instance is refilled for the eleventh time.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_11_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_11_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_11_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_11_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_11_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_11_6)
        )
        // Item 11: id 11, fileType A11, title drawable 11.
        dataList.add(
            IqTestData(
                id = 11,
                fileType = "A11",
                img = R.drawable.ic_iq_test_title_11,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 12 begins, the last one in the A series.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_12_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_12_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_12_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_12_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_12_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_12_6)
        )
        // Closes the A series: id 12, fileType A12. Id 13 then starts the AB series, which counts
        // from 1 again.
        dataList.add(
            IqTestData(
                id = 12,
                fileType = "A12",
                img = R.drawable.ic_iq_test_title_12,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 13's options, the first of the AB series; the option count stays at six.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_13_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_13_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_13_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_13_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_13_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_13_6)
        )
        // Item 13 is AB1: within AB the number is the id minus 12, so 13 − 12 = 1.
        dataList.add(
            IqTestData(
                id = 13,
                fileType = "AB1",
                img = R.drawable.ic_iq_test_title_13,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 14 starts; the options from item 13 are already captured in its jsonImg.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_14_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_14_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_14_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_14_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_14_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_14_6)
        )
        // Item 14 is AB2, since 14 − 12 = 2; title drawable 14.
        dataList.add(
            IqTestData(
                id = 14,
                fileType = "AB2",
                img = R.drawable.ic_iq_test_title_14,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 15: six options, _15_1 to _15_6.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_15_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_15_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_15_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_15_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_15_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_15_6)
        )
        // Item 15 is AB3; dataList index 14.
        dataList.add(
            IqTestData(
                id = 15,
                fileType = "AB3",
                img = R.drawable.ic_iq_test_title_15,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 16 begins with an empty list, so its JSON will hold exactly six objects.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_16_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_16_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_16_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_16_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_16_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_16_6)
        )
        // Item 16 is AB4 (16 − 12 = 4), title image 16.
        dataList.add(
            IqTestData(
                id = 16,
                fileType = "AB4",
                img = R.drawable.ic_iq_test_title_16,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 17 options replace those of item 16.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_17_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_17_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_17_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_17_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_17_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_17_6)
        )
        // Item 17 is AB5; its jsonImg serializes options _17_1 to _17_6 in order.
        dataList.add(
            IqTestData(
                id = 17,
                fileType = "AB5",
                img = R.drawable.ic_iq_test_title_17,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 18 starts, halfway through the AB series.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_18_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_18_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_18_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_18_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_18_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_18_6)
        )
        // Item 18 is AB6, since 18 − 12 = 6.
        dataList.add(
            IqTestData(
                id = 18,
                fileType = "AB6",
                img = R.drawable.ic_iq_test_title_18,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 19: six options again; the layout does not change until item 37.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_19_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_19_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_19_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_19_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_19_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_19_6)
        )
        // Item 19 is AB7, title drawable 19.
        dataList.add(
            IqTestData(
                id = 19,
                fileType = "AB7",
                img = R.drawable.ic_iq_test_title_19,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 20 begins from an empty list.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_20_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_20_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_20_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_20_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_20_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_20_6)
        )
        // Item 20 is AB8; after this add dataList holds twenty entries.
        dataList.add(
            IqTestData(
                id = 20,
                fileType = "AB8",
                img = R.drawable.ic_iq_test_title_20,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 21 options, _21_1 through _21_6.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_21_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_21_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_21_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_21_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_21_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_21_6)
        )
        // Item 21 is AB9 (21 − 12 = 9).
        dataList.add(
            IqTestData(
                id = 21,
                fileType = "AB9",
                img = R.drawable.ic_iq_test_title_21,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 22 starts; only the list contents are reset, not the list object.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_22_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_22_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_22_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_22_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_22_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_22_6)
        )
        // Item 22 is AB10; its title drawable is 22, ten past the first AB title, drawable 13
        // minus one.
        dataList.add(
            IqTestData(
                id = 22,
                fileType = "AB10",
                img = R.drawable.ic_iq_test_title_22,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 23: six fresh options.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_23_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_23_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_23_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_23_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_23_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_23_6)
        )
        // Item 23 is AB11, since 23 − 12 = 11.
        dataList.add(
            IqTestData(
                id = 23,
                fileType = "AB11",
                img = R.drawable.ic_iq_test_title_23,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 24 begins, the last one in the AB series.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_24_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_24_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_24_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_24_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_24_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_24_6)
        )
        // Closes AB with AB12 at id 24. Id 25 starts the B series, whose number is the id minus
        // 24.
        dataList.add(
            IqTestData(
                id = 24,
                fileType = "AB12",
                img = R.drawable.ic_iq_test_title_24,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 25 options, the first of the B series, still six per item.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_25_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_25_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_25_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_25_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_25_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_25_6)
        )
        // Item 25 is B1, since 25 − 24 = 1; title drawable 25.
        dataList.add(
            IqTestData(
                id = 25,
                fileType = "B1",
                img = R.drawable.ic_iq_test_title_25,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 26 starts from an empty list, so no option from item 25 carries over.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_26_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_26_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_26_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_26_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_26_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_26_6)
        )
        // Item 26 is B2 (26 − 24 = 2).
        dataList.add(
            IqTestData(
                id = 26,
                fileType = "B2",
                img = R.drawable.ic_iq_test_title_26,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 27: six options, _27_1 to _27_6.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_27_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_27_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_27_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_27_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_27_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_27_6)
        )
        // Item 27 is B3; dataList index 26.
        dataList.add(
            IqTestData(
                id = 27,
                fileType = "B3",
                img = R.drawable.ic_iq_test_title_27,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 28 begins; item 27's jsonImg is already fixed as a String.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_28_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_28_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_28_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_28_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_28_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_28_6)
        )
        // Item 28 is B4, title image 28.
        dataList.add(
            IqTestData(
                id = 28,
                fileType = "B4",
                img = R.drawable.ic_iq_test_title_28,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 29 options replace those of item 28.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_29_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_29_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_29_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_29_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_29_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_29_6)
        )
        // Item 29 is B5, since 29 − 24 = 5.
        dataList.add(
            IqTestData(
                id = 29,
                fileType = "B5",
                img = R.drawable.ic_iq_test_title_29,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 30 starts, halfway through the B series.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_30_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_30_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_30_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_30_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_30_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_30_6)
        )
        // Item 30 is B6; for example 30 − 24 = 6 gives the number after B.
        dataList.add(
            IqTestData(
                id = 30,
                fileType = "B6",
                img = R.drawable.ic_iq_test_title_30,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 31: six options in order _31_1 to _31_6.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_31_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_31_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_31_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_31_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_31_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_31_6)
        )
        // Item 31 is B7, title drawable 31.
        dataList.add(
            IqTestData(
                id = 31,
                fileType = "B7",
                img = R.drawable.ic_iq_test_title_31,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 32 begins with an empty list.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_32_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_32_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_32_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_32_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_32_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_32_6)
        )
        // Item 32 is B8; dataList now holds 32 entries.
        dataList.add(
            IqTestData(
                id = 32,
                fileType = "B8",
                img = R.drawable.ic_iq_test_title_32,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 33 options, six as before.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_33_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_33_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_33_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_33_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_33_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_33_6)
        )
        // Item 33 is B9 (33 − 24 = 9).
        dataList.add(
            IqTestData(
                id = 33,
                fileType = "B9",
                img = R.drawable.ic_iq_test_title_33,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 34 starts; the same list object is refilled for the 34th time.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_34_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_34_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_34_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_34_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_34_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_34_6)
        )
        // Item 34 is B10, title image 34.
        dataList.add(
            IqTestData(
                id = 34,
                fileType = "B10",
                img = R.drawable.ic_iq_test_title_34,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 35: six options, _35_1 to _35_6.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_35_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_35_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_35_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_35_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_35_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_35_6)
        )
        // Item 35 is B11, since 35 − 24 = 11.
        dataList.add(
            IqTestData(
                id = 35,
                fileType = "B11",
                img = R.drawable.ic_iq_test_title_35,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 36 begins, the last six-option item and the last of the B series.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_36_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_36_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_36_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_36_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_36_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_36_6)
        )
        // Closes B with B12 at id 36. Ids 1 to 36 carry 36 × 6 = 216 options in total, and the C
        // series starts next at id 37.
        dataList.add(
            IqTestData(
                id = 36,
                fileType = "B12",
                img = R.drawable.ic_iq_test_title_36,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 37 starts the C series and the eight-option layout that every item from 37 to 72
        // uses.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_37_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_37_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_37_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_37_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_37_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_37_6)
        )
        // From item 37 on, each item adds a seventh and an eighth option, so its jsonImg array has
        // eight elements instead of six.
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_37_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_37_8)
        )
        // Item 37 is C1: within C the number is the id minus 36, so 37 − 36 = 1; title drawable
        // 37.
        dataList.add(
            IqTestData(
                id = 37,
                fileType = "C1",
                img = R.drawable.ic_iq_test_title_37,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 38 begins; clearing removes all eight of item 37's options, not just six.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_38_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_38_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_38_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_38_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_38_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_38_6)
        )
        // Item 38's options continue past six with _38_7 and _38_8.
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_38_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_38_8)
        )
        // Item 38 is C2 (38 − 36 = 2), and its jsonImg holds eight objects.
        dataList.add(
            IqTestData(
                id = 38,
                fileType = "C2",
                img = R.drawable.ic_iq_test_title_38,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 39: eight options, _39_1 to _39_8.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_39_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_39_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_39_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_39_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_39_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_39_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_39_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_39_8)
        )
        // Item 39 is C3; dataList index 38.
        dataList.add(
            IqTestData(
                id = 39,
                fileType = "C3",
                img = R.drawable.ic_iq_test_title_39,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 40 starts from an empty list, so its array will hold exactly eight options.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_40_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_40_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_40_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_40_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_40_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_40_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_40_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_40_8)
        )
        // Item 40 is C4, title image 40.
        dataList.add(
            IqTestData(
                id = 40,
                fileType = "C4",
                img = R.drawable.ic_iq_test_title_40,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 41's options replace those of item 40.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_41_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_41_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_41_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_41_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_41_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_41_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_41_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_41_8)
        )
        // Item 41 is C5, since 41 − 36 = 5.
        dataList.add(
            IqTestData(
                id = 41,
                fileType = "C5",
                img = R.drawable.ic_iq_test_title_41,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 42 begins, halfway through the C series.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_42_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_42_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_42_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_42_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_42_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_42_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_42_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_42_8)
        )
        // Item 42 is C6; its JSON lists _42_1 first and _42_8 last.
        dataList.add(
            IqTestData(
                id = 42,
                fileType = "C6",
                img = R.drawable.ic_iq_test_title_42,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 43: eight fresh options.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_43_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_43_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_43_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_43_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_43_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_43_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_43_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_43_8)
        )
        // Item 43 is C7, title drawable 43.
        dataList.add(
            IqTestData(
                id = 43,
                fileType = "C7",
                img = R.drawable.ic_iq_test_title_43,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 44 starts; item 43's jsonImg is already a fixed String.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_44_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_44_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_44_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_44_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_44_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_44_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_44_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_44_8)
        )
        // Item 44 is C8 (44 − 36 = 8).
        dataList.add(
            IqTestData(
                id = 44,
                fileType = "C8",
                img = R.drawable.ic_iq_test_title_44,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 45 options, _45_1 through _45_8.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_45_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_45_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_45_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_45_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_45_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_45_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_45_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_45_8)
        )
        // Item 45 is C9; dataList now holds 45 entries.
        dataList.add(
            IqTestData(
                id = 45,
                fileType = "C9",
                img = R.drawable.ic_iq_test_title_45,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 46 begins with an empty list.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_46_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_46_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_46_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_46_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_46_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_46_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_46_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_46_8)
        )
        // Item 46 is C10, title image 46.
        dataList.add(
            IqTestData(
                id = 46,
                fileType = "C10",
                img = R.drawable.ic_iq_test_title_46,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 47: eight options in order.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_47_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_47_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_47_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_47_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_47_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_47_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_47_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_47_8)
        )
        // Item 47 is C11, since 47 − 36 = 11.
        dataList.add(
            IqTestData(
                id = 47,
                fileType = "C11",
                img = R.drawable.ic_iq_test_title_47,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 48 starts, the last one in the C series.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_48_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_48_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_48_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_48_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_48_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_48_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_48_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_48_8)
        )
        // Closes C with C12 at id 48. Id 49 starts D, whose number is the id minus 48.
        dataList.add(
            IqTestData(
                id = 48,
                fileType = "C12",
                img = R.drawable.ic_iq_test_title_48,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 49 opens the D series, keeping eight options per item.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_49_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_49_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_49_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_49_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_49_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_49_6)
        )
        // Item 49's seventh and eighth options, as for every item from 37 onward.
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_49_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_49_8)
        )
        // Item 49 is D1, since 49 − 48 = 1; title drawable 49.
        dataList.add(
            IqTestData(
                id = 49,
                fileType = "D1",
                img = R.drawable.ic_iq_test_title_49,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 50 begins; clearing keeps item 49's eight options out of item 50's JSON.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_50_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_50_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_50_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_50_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_50_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_50_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_50_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_50_8)
        )
        // Item 50 is D2 (50 − 48 = 2).
        dataList.add(
            IqTestData(
                id = 50,
                fileType = "D2",
                img = R.drawable.ic_iq_test_title_50,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 51: eight options, _51_1 to _51_8.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_51_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_51_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_51_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_51_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_51_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_51_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_51_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_51_8)
        )
        // Item 51 is D3; dataList index 50.
        dataList.add(
            IqTestData(
                id = 51,
                fileType = "D3",
                img = R.drawable.ic_iq_test_title_51,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 52 starts from an empty list.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_52_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_52_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_52_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_52_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_52_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_52_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_52_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_52_8)
        )
        // Item 52 is D4, title image 52.
        dataList.add(
            IqTestData(
                id = 52,
                fileType = "D4",
                img = R.drawable.ic_iq_test_title_52,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 53's options replace those of item 52.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_53_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_53_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_53_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_53_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_53_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_53_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_53_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_53_8)
        )
        // Item 53 is D5, since 53 − 48 = 5.
        dataList.add(
            IqTestData(
                id = 53,
                fileType = "D5",
                img = R.drawable.ic_iq_test_title_53,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 54 begins, halfway through the D series.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_54_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_54_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_54_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_54_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_54_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_54_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_54_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_54_8)
        )
        // Item 54 is D6; its jsonImg is an eight-element array.
        dataList.add(
            IqTestData(
                id = 54,
                fileType = "D6",
                img = R.drawable.ic_iq_test_title_54,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 55: eight fresh options.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_55_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_55_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_55_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_55_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_55_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_55_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_55_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_55_8)
        )
        // Item 55 is D7, title drawable 55.
        dataList.add(
            IqTestData(
                id = 55,
                fileType = "D7",
                img = R.drawable.ic_iq_test_title_55,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 56 starts; only the list contents are reset, not the list object.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_56_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_56_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_56_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_56_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_56_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_56_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_56_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_56_8)
        )
        // Item 56 is D8 (56 − 48 = 8).
        dataList.add(
            IqTestData(
                id = 56,
                fileType = "D8",
                img = R.drawable.ic_iq_test_title_56,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 57 options, _57_1 through _57_8.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_57_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_57_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_57_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_57_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_57_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_57_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_57_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_57_8)
        )
        // Item 57 is D9; dataList now holds 57 entries.
        dataList.add(
            IqTestData(
                id = 57,
                fileType = "D9",
                img = R.drawable.ic_iq_test_title_57,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 58 begins with an empty list.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_58_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_58_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_58_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_58_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_58_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_58_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_58_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_58_8)
        )
        // Item 58 is D10, title image 58.
        dataList.add(
            IqTestData(
                id = 58,
                fileType = "D10",
                img = R.drawable.ic_iq_test_title_58,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 59: eight options in order.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_59_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_59_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_59_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_59_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_59_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_59_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_59_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_59_8)
        )
        // Item 59 is D11, since 59 − 48 = 11.
        dataList.add(
            IqTestData(
                id = 59,
                fileType = "D11",
                img = R.drawable.ic_iq_test_title_59,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 60 starts, the last one in the D series.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_60_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_60_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_60_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_60_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_60_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_60_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_60_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_60_8)
        )
        // Closes D with D12 at id 60. Id 61 starts E, whose number is the id minus 60.
        dataList.add(
            IqTestData(
                id = 60,
                fileType = "D12",
                img = R.drawable.ic_iq_test_title_60,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 61 opens the E series, the last of the six, with eight options per item.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_61_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_61_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_61_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_61_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_61_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_61_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_61_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_61_8)
        )
        // Item 61 is E1, since 61 − 60 = 1; title drawable 61.
        dataList.add(
            IqTestData(
                id = 61,
                fileType = "E1",
                img = R.drawable.ic_iq_test_title_61,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 62 begins; item 61's options are already serialized into its jsonImg.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_62_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_62_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_62_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_62_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_62_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_62_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_62_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_62_8)
        )
        // Item 62 is E2 (62 − 60 = 2).
        dataList.add(
            IqTestData(
                id = 62,
                fileType = "E2",
                img = R.drawable.ic_iq_test_title_62,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 63: eight options, _63_1 to _63_8.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_63_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_63_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_63_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_63_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_63_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_63_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_63_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_63_8)
        )
        // Item 63 is E3; dataList index 62.
        dataList.add(
            IqTestData(
                id = 63,
                fileType = "E3",
                img = R.drawable.ic_iq_test_title_63,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 64 starts from an empty list.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_64_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_64_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_64_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_64_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_64_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_64_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_64_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_64_8)
        )
        // Item 64 is E4, title image 64.
        dataList.add(
            IqTestData(
                id = 64,
                fileType = "E4",
                img = R.drawable.ic_iq_test_title_64,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 65's options replace those of item 64.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_65_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_65_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_65_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_65_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_65_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_65_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_65_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_65_8)
        )
        // Item 65 is E5, since 65 − 60 = 5.
        dataList.add(
            IqTestData(
                id = 65,
                fileType = "E5",
                img = R.drawable.ic_iq_test_title_65,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 66 begins, halfway through the E series.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_66_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_66_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_66_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_66_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_66_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_66_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_66_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_66_8)
        )
        // Item 66 is E6; its JSON runs from _66_1 to _66_8.
        dataList.add(
            IqTestData(
                id = 66,
                fileType = "E6",
                img = R.drawable.ic_iq_test_title_66,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 67: eight fresh options.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_67_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_67_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_67_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_67_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_67_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_67_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_67_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_67_8)
        )
        // Item 67 is E7, title drawable 67.
        dataList.add(
            IqTestData(
                id = 67,
                fileType = "E7",
                img = R.drawable.ic_iq_test_title_67,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 68 starts; the same list is refilled for the 68th time.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_68_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_68_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_68_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_68_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_68_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_68_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_68_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_68_8)
        )
        // Item 68 is E8 (68 − 60 = 8).
        dataList.add(
            IqTestData(
                id = 68,
                fileType = "E8",
                img = R.drawable.ic_iq_test_title_68,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 69 options, _69_1 through _69_8.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_69_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_69_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_69_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_69_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_69_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_69_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_69_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_69_8)
        )
        // Item 69 is E9; dataList now holds 69 entries.
        dataList.add(
            IqTestData(
                id = 69,
                fileType = "E9",
                img = R.drawable.ic_iq_test_title_69,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 70 begins with an empty list.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_70_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_70_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_70_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_70_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_70_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_70_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_70_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_70_8)
        )
        // Item 70 is E10, title image 70.
        dataList.add(
            IqTestData(
                id = 70,
                fileType = "E10",
                img = R.drawable.ic_iq_test_title_70,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 71: eight options in order.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_71_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_71_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_71_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_71_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_71_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_71_6)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_71_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_71_8)
        )
        // Item 71 is E11, since 71 − 60 = 11.
        dataList.add(
            IqTestData(
                id = 71,
                fileType = "E11",
                img = R.drawable.ic_iq_test_title_71,
                jsonImg = Gson().toJson(resultList)
            )
        )

        // Item 72 begins, the last group. Once its options are added, the run has created 36 × 6 +
        // 36 × 8 = 504 option objects in total.
        resultList.clear()
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_72_1)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_72_2)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_72_3)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_72_4)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_72_5)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_72_6)
        )
        // Item 72's final two options. These eight remain in resultList after the method returns,
        // because nothing clears the list again.
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_72_7)
        )
        resultList.add(
            IqTestResultData(drawableId = R.drawable.ic_iq_test_title_72_8)
        )
        // Closes E with E12 at id 72. dataList now holds ids 1 to 72 with no gaps, six series of
        // twelve, and the saveAll call below writes all of them in one call.
        dataList.add(
            IqTestData(
                id = 72,
                fileType = "E12",
                img = R.drawable.ic_iq_test_title_72,
                jsonImg = Gson().toJson(resultList)
            )
        )

        /** 72组 */
        LitePal.saveAll(dataList)
    }
}
