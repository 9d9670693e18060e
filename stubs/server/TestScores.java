// Stand-in for the app's API server: the scoring of submitted personality tests.
package server;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

/** Adds to a test submission the results the server computes from its answers. */
final class TestScores {
    /** EQ scale: answers A..E count 1..5, items 5, 28 and 33 reversed; four subscales. */
    private static final int[][] EQ_SCALES = {
            {5, 9, 15, 18, 19, 22, 25, 29, 32, 33}, // P: perceiving emotions
            {2, 3, 10, 12, 14, 21, 23, 28, 31},     // S: managing one's own emotions
            {1, 4, 11, 13, 16, 24, 26, 30},         // O: managing others' emotions
            {6, 7, 8, 17, 20, 27},                  // A: using emotions
    };
    private static final String[] EQ_NAMES = {"P", "S", "O", "A"};

    /** The book of answers: one page is drawn at random for each question. */
    private static final String[] BOOK = {
            "是的", "不", "再等等", "相信你的直觉", "现在还不是时候", "值得一试",
            "换个角度看看", "答案就在你身边", "放手去做", "保持耐心", "问问你信任的人", "会有好结果的",
    };

    private TestScores() {}

    /**
     * The question banks cycle through E/I, S/N, T/F, J/P (question n asks dimension (n-1) % 4, and
     * option A is E, S, T or J). The answers are keyed by question id + 1. Each letter is the side
     * most answers took; a tie goes to the first side.
     */
    static String mbti(String data) {
        Map<String, String> answers = ApiServer.GSON.fromJson(data, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        int[] a = new int[4];
        int[] b = new int[4];
        if (answers != null) for (Map.Entry<String, String> e : answers.entrySet()) {
            int dim = Math.floorMod((int) Engine.dbl(e.getKey()) - 2, 4);
            if ("A".equals(e.getValue())) a[dim]++;
            else if ("B".equals(e.getValue())) b[dim]++;
        }
        StringBuilder out = new StringBuilder();
        String first = "ESTJ", second = "INFP";
        for (int d = 0; d < 4; d++) out.append(a[d] >= b[d] ? first.charAt(d) : second.charAt(d));
        return out.toString();
    }

    static Map<String, Object> bookPage(String path, java.util.Random random) {
        if (!path.equals("v3.book/getBook")) return null;
        int page = random.nextInt(BOOK.length);
        return Engine.map("id", page + 1, "book_content", BOOK[page], "page", page + 1, "book_edition", 1);
    }

    static void score(String path, Map<String, Object> params, int id) {
        if (path.equals("v3.eq_testing/addEqTesting")) {
            Map<String, String> answers = ApiServer.GSON.fromJson(Engine.str(params.get("data")),
                    new TypeToken<LinkedHashMap<String, String>>() {}.getType());
            Map<String, Object> classification = new LinkedHashMap<>();
            int total = 0;
            for (int s = 0; s < EQ_SCALES.length; s++) {
                int sum = 0;
                for (int item : EQ_SCALES[s]) {
                    String a = answers == null ? null : answers.get(String.valueOf(item));
                    if (a == null || a.length() != 1 || a.charAt(0) < 'A' || a.charAt(0) > 'E') continue;
                    int v = a.charAt(0) - 'A' + 1;
                    sum += item == 5 || item == 28 || item == 33 ? 6 - v : v;
                }
                classification.put(EQ_NAMES[s], sum);
                total += sum;
            }
            params.put("classification", classification);
            params.put("score", total);
            params.put("eq_testing_log_id", id);
            params.put("unlock_status", 0);
        } else if (path.equals("v3.user_mbti/createUserMbti")) {
            params.put("mbti", mbti(Engine.str(params.get("data"))));
            params.put("type", params.get("mbti_type"));
            params.put("test_order", "MBTI" + id);
            params.put("pay_status", 0);
        } else if (path.equals("v3.iq_testing/addIqTesting")) {
            params.put("iq_testing_log_id", id);
            params.put("unlock_status", 0);
        } else if (path.equals("animal.animal/submitTest")) {
            params.put("test_record_id", String.valueOf(id));
            params.put("record_id", id);
        } else if (path.equals("v3.talent/addTalentTesting")) {
            params.put("talent_log_id", id);
            params.put("unlock_status", 0);
        }
    }
}
