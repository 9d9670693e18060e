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

    /** EQ levels by total score, as the history screen names them: very low, low, middle, high, very high. */
    private static final int[] EQ_LEVELS = {76, 100, 124, 148};
    private static final String[] EQ_TEXTS = {
            "你常被情绪左右，先学着给自己的感受起个名字，再决定怎么做。",
            "你能察觉情绪，却不总能调节它；遇事先停一停，会让你从容许多。",
            "你大多时候能管好自己的情绪，也能体会别人的心情，在压力下还可以更稳一些。",
            "你善于觉察和运用情绪，能安抚别人，也能让自己很快平静下来。",
            "你对情绪有出色的把握，在人群中常是那个让大家安心的人。",
    };

    /** IQ levels: the lower bound the report screen colours by, its name, and the upper bound. */
    private static final int[] IQ_MINS = {0, 25, 50, 70, 80, 90, 110, 120, 130, 140};
    private static final String[] IQ_NAMES = {"极低", "很低", "偏低", "临界", "中下", "中等", "中上", "优秀", "非常优秀", "天才"};

    /** Talents A..J, each asked by four of the 40 statements (answers A..E count 1..5). */
    private static final String TALENT_OF_QUESTION = "IAEEDHIEAIBEJCJBBAGBCAGFJCGCFHDHDGHJIFDF";
    private static final String[][] TALENTS = {
            {"语言天赋", "你能把想法说清楚、讲生动，也善于说服别人。", "教育、新闻、法律、写作"},
            {"逻辑数学天赋", "你思路清晰，擅长推理、计算和用数据说话。", "金融、软件、科研、工程"},
            {"空间天赋", "你能在脑中构建立体画面，方向感强。", "建筑、设计、测绘、摄影"},
            {"音乐天赋", "你对节奏、音准和旋律很敏感。", "音乐、声音制作、影视"},
            {"身体运动天赋", "你身体协调，动作精准，手也很巧。", "体育、舞蹈、外科、手工艺"},
            {"人际天赋", "你能体察他人，善于沟通和化解矛盾。", "管理、咨询、销售、社工"},
            {"内省天赋", "你了解自己的情绪和需要，能在压力下自我调节。", "心理、研究、创业、写作"},
            {"自然观察天赋", "你懂动植物，对自然有敏锐的观察力。", "生物、农业、兽医、环保"},
            {"审美天赋", "你对色彩和搭配很有感觉，能让事物变得美观。", "美术、时尚、室内设计、烘焙"},
            {"创造天赋", "你点子多，常有与众不同的想法。", "广告、产品、发明、艺术创作"},
    };

    /** Animal test: seven dimensions; option A..D of question n counts for dimension (n + option) % 7. */
    private static final String[] ANIMAL_DIMS = {"DOM", "STR", "COM", "SOL", "AGI", "SEC", "AES"};
    private static final String[] ANIMAL_DIM_NAMES = {"统御力", "策略力", "亲和力", "独立性", "敏捷性", "安全感", "审美力"};
    private static final String[] ANIMALS = {"狗", "猫", "狼", "狐", "狮", "熊", "兔", "仓鼠", "天鹅", "鹿",
            "鹰", "乌鸦", "水豚", "鲸", "鹦鹉", "章鱼", "鲨鱼", "海豚", "浣熊", "猫鼬"};

    /** Gesture test: the hands (left thumb on top A, right B) of the two steps. */
    private static final Map<String, String[]> GESTURES = new LinkedHashMap<>();
    static {
        GESTURES.put("AA", new String[]{"理性务实，做事先想清楚再动手。", "慢热，认定了就很专一。"});
        GESTURES.put("AB", new String[]{"外表冷静，内心感性，想法多变。", "渴望被理解，需要对方耐心。"});
        GESTURES.put("BA", new String[]{"直觉敏锐，行动快，有主见。", "热烈主动，喜欢制造惊喜。"});
        GESTURES.put("BB", new String[]{"感性温和，重视身边人的感受。", "温柔体贴，容易为爱付出。"});
    }

    private TestScores() {}

    private static Map<String, String> answers(Object data) {
        Map<String, String> a = ApiServer.GSON.fromJson(Engine.str(data), new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        return a == null ? new LinkedHashMap<>() : a;
    }

    /** 1..5 for an answer A..E, else 0. */
    private static int likert(String a) {
        return a == null || a.length() != 1 || a.charAt(0) < 'A' || a.charAt(0) > 'E' ? 0 : a.charAt(0) - 'A' + 1;
    }

    /** The IQ figures' key: series A, AB, B (six options) and C, D, E (eight); figure k of series s. */
    private static int iqKey(String figure) {
        String series = figure.replaceAll("[0-9]", "");
        int s = java.util.Arrays.asList("A", "AB", "B", "C", "D", "E").indexOf(series);
        int k = (int) Engine.dbl(figure.substring(series.length()));
        return s < 0 ? -1 : (k * 5 + s * 3) % (s < 3 ? 6 : 8) + 1;
    }

    /** The raw score a person of this age typically reaches (children less, older people a little less). */
    private static double iqNorm(int age) {
        if (age <= 0) age = 30;
        return age < 14 ? 20 + 2 * (age - 5) : age <= 40 ? 40 : 40 - (age - 40) / 3.0;
    }

    /** The part of the population below z standard deviations, as "84%". */
    private static String below(double z) {
        return Math.round(100 / (1 + Math.exp(-1.702 * z))) + "%";
    }

    /**
     * The question banks cycle through E/I, S/N, T/F, J/P (question n asks dimension (n-1) % 4, and
     * option A is E, S, T or J). The answers are keyed by question id + 1. Each letter is the side
     * most answers took; a tie goes to the first side. The AI test's answers are a seven-box scale:
     * A..C count 3..1 toward the first side, E..G 1..3 toward the second, D neither.
     */
    static String mbti(String data, boolean scale) {
        Map<String, String> answers = ApiServer.GSON.fromJson(data, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        int[] a = new int[4];
        int[] b = new int[4];
        if (answers != null) for (Map.Entry<String, String> e : answers.entrySet()) {
            int dim = Math.floorMod((int) Engine.dbl(e.getKey()) - 2, 4);
            int box = scale && e.getValue() != null && e.getValue().length() == 1 ? e.getValue().charAt(0) - 'D' : 9;
            if (Math.abs(box) <= 3) { a[dim] += Math.max(0, -box); b[dim] += Math.max(0, box); }
            else if ("A".equals(e.getValue())) a[dim]++;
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

    /** A report as listed: one not unlocked keeps its score line but not its content. */
    static Map<String, Object> locked(Map<String, Object> report) {
        if (Engine.num(report.get("unlock_status")) == 1) return report;
        Map<String, Object> copy = new LinkedHashMap<>(report);
        for (String k : new String[]{"eq_refer_content", "description", "population_ratio", "talent_list"}) copy.remove(k);
        return copy;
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
            int level = 0;
            while (level < EQ_LEVELS.length && total > EQ_LEVELS[level]) level++;
            params.put("eq_refer_content", EQ_TEXTS[level]);
            params.put("eq_testing_log_id", id);
            params.put("unlock_status", 0);
        } else if (path.equals("v3.user_mbti/createUserMbti")) {
            params.put("mbti", mbti(Engine.str(params.get("data")), "mbtigpt".equals(params.get("mbti_type"))));
            params.put("type", params.get("mbti_type"));
            params.put("test_order", "MBTI" + id);
            params.put("pay_status", 0);
        } else if (path.equals("v3.iq_testing/addIqTesting")) {
            int raw = 0;
            for (Map.Entry<String, String> e : answers(params.get("data")).entrySet())
                if (iqKey(e.getKey()) == (int) Engine.dbl(e.getValue())) raw++;
            double z = (raw - iqNorm(Engine.num(params.get("age")))) / 9;
            int iq = (int) Math.max(0, Math.round(100 + 15 * z));
            int level = IQ_MINS.length - 1;
            while (level > 0 && iq < IQ_MINS[level]) level--;
            String max = level + 1 < IQ_MINS.length ? String.valueOf(IQ_MINS[level + 1] - 1) : "";
            params.put("iq_score", raw);
            params.put("iq_min", String.valueOf(IQ_MINS[level]));
            params.put("iq_max", max);
            params.put("iq_range", IQ_MINS[level] + (max.isEmpty() ? "+" : "-" + max));
            params.put("description", IQ_NAMES[level]);
            params.put("population_ratio", below(z));
            params.put("iq_testing_log_id", id);
            params.put("unlock_status", 0);
        } else if (path.equals("animal.animal/submitTest")) {
            int[] score = new int[ANIMAL_DIMS.length];
            int answered = 0;
            for (Map.Entry<String, String> e : answers(params.get("answers")).entrySet()) {
                int option = likert(e.getValue()) - 1;
                if (option < 0 || option > 3) continue;
                score[((int) Engine.dbl(e.getKey()) + option) % ANIMAL_DIMS.length]++;
                answered++;
            }
            // Each animal leans to one dimension and next to another; the closest profile (cosine) wins.
            Map<String, Object> scores = new LinkedHashMap<>(), percent = new LinkedHashMap<>(), vector = new LinkedHashMap<>();
            int best = 0;
            double bestSim = -1;
            for (int a = 0; a < ANIMALS.length; a++) {
                double dot = 0, norm = 0, len = 0;
                for (int d = 0; d < ANIMAL_DIMS.length; d++) {
                    double p = d == a % 7 ? 1 : d == (a * 3 + 1) % 7 ? 0.6 : 0.2;
                    dot += p * score[d];
                    norm += p * p;
                    len += score[d] * score[d];
                }
                double sim = len == 0 ? 0 : dot / Math.sqrt(norm * len);
                if (sim > bestSim) { bestSim = sim; best = a; }
            }
            int top = 0;
            for (int d = 0; d < ANIMAL_DIMS.length; d++) if (score[d] > score[top]) top = d;
            for (int d = 0; d < ANIMAL_DIMS.length; d++) {
                scores.put(ANIMAL_DIMS[d], score[d]);
                percent.put(ANIMAL_DIMS[d], answered == 0 ? 0 : Math.round(100f * score[d] / answered));
                vector.put(ANIMAL_DIMS[d], String.format(java.util.Locale.US, "%.2f", score[top] == 0 ? 0 : (double) score[d] / score[top]));
            }
            params.put("scores", scores);
            params.put("dimension_percent", percent);
            params.put("user_vector", vector);
            params.put("best_similarity", Math.round(bestSim * 100) / 100.0);
            params.put("date", new Engine.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            params.put("animal", Engine.map("animal_id", String.valueOf(best + 1), "name", ANIMALS[best], "emoji", "",
                    "desc", "你是" + ANIMALS[best] + "型的人，" + ANIMAL_DIM_NAMES[top] + "最为突出。", "totem", ANIMALS[best]));
            params.put("test_record_id", String.valueOf(id));
            params.put("record_id", id);
            params.put("unlock_status", 0);
        } else if (path.equals("v3.talent/addTalentTesting")) {
            Map<String, String> answers = answers(params.get("data"));
            int[] score = new int[TALENTS.length];
            for (int q = 1; q <= TALENT_OF_QUESTION.length(); q++)
                score[TALENT_OF_QUESTION.charAt(q - 1) - 'A'] += likert(answers.get(String.valueOf(q)));
            Map<String, Object> scores = new LinkedHashMap<>();
            for (int t = 0; t < TALENTS.length; t++) scores.put(String.valueOf((char) ('A' + t)), score[t]);
            // The three strongest talents, highest first (a tie keeps the earlier letter).
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            boolean[] taken = new boolean[TALENTS.length];
            for (int n = 0; n < 3; n++) {
                int b = -1;
                for (int t = 0; t < TALENTS.length; t++) if (!taken[t] && (b < 0 || score[t] > score[b])) b = t;
                taken[b] = true;
                list.add(Engine.map("talent_id", b + 1, "talent_title", TALENTS[b][0], "talent_description", TALENTS[b][1], "talent_advantageous", TALENTS[b][2]));
            }
            params.put("talent_score", scores);
            params.put("talent_list", list);
            params.put("talent_log_id", id);
            params.put("unlock_status", 0);
        } else if (path.equals("v3.gesture/addADGesture")) {
            String[] texts = GESTURES.get(Engine.str(params.get("gesture")));
            params.put("gesture_personality", texts == null ? "" : texts[0]);
            params.put("gesture_love", texts == null ? "" : texts[1]);
        }
    }
}
