/*
 * Supplies fixed lists of image address strings as plain Java lists, with no fetching, parsing or
 * checking of the addresses. Each static getter builds a fresh ArrayList, adds its string literals
 * in source order and hands the list back, so list position follows line order and index 0 is
 * always the first add. The getters share no fields or state and need no call order; calling one
 * twice gives two separate lists with the same contents. The lists differ in length, from 21 to 46
 * entries, so a caller must size any index by the list it actually got rather than by another
 * getter's count.
 */
package com.ixtatra.king.alarmclock.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static getters and no fields, so nothing needs to be created or initialised before a
 * getter is called.
 */
public class IconModel {
    /**
     * Builds the largest list of the class, 46 entries, indices 0 to 45. Eight strings appear
     * twice: indices 4 to 11 are added again, in the same order, as indices 38 to 45. A pick by a
     * uniform index below size() therefore reaches each of those eight strings with a chance of 2
     * in 46, against 1 in 46 for the other 30. A caller that loads the entries into a Set, or
     * removes repeats, gets 38 distinct strings, not 46.
     */
    public static List<String> getData(){
        // A new list on every call keeps callers apart: clearing, sorting or shuffling the
        // returned list changes nothing for the next call or any other caller. The list starts
        // with ArrayList's default capacity and grows as the adds below run.
        List<String> alarmIcons = new ArrayList<>();
        // Index 0; the add order from here down fixes each entry's position, so moving or
        // inserting a line shifts the index of every entry below it.
        alarmIcons.add("https://img1.baidu.com/it/u=4142762901,3687492238&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=838");
        alarmIcons.add("https://img2.baidu.com/it/u=1163957161,2174897965&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=715");
        alarmIcons.add("https://img1.baidu.com/it/u=3910766263,398369952&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750");
        alarmIcons.add("https://img1.baidu.com/it/u=1025382198,685028724&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1109");
        // Index 4, the first of eight entries that are added again at indices 38 to 45.
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/13/00/46/raccoon-8504925_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/10/19/08/judgment-8442199_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/06/19/05/53/temple-8073501_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/30/07/30/lake-8352059_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/17/03/23/child-8320341_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/07/11/04/girl-8435329_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/15/15/52/bird-8450958_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/23/07/43/winter-8335532_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/09/05/03/04/alpaca-8234110_1280.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/02/15/16/57/cat-8575768_1280.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/02/21/11/34/ai-generated-8587505_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/16/16/45/ai-generated-8512588_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/11/09/09/05/unicorn-8376844_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/03/27/19/29/birds-1283854_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/20/12/12/ai-generated-8520972_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/20/07/51/ai-generated-8520530_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/06/05/17/19/shopping-8042865_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2022/12/01/04/40/backpacker-7628303_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/17/10/29/snowman-8514136_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/01/18/05/fish-8424257_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/02/13/19/02/poster-8571685_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/04/09/34/sick-8486959_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/02/25/13/30/coffee-8595772_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/02/06/18/27/arabiccontest-8557664_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/06/06/54/fantasy-8297567_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/02/21/08/44/woman-8587090_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2020/01/20/05/51/bird-4779560_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/03/12/16/37/nettle-7847307_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/11/27/21/15/birds-8416209_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/18/14/30/winter-8456170_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/09/10/09/woman-8439000_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/14/16/39/robot-8449206_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/09/27/21/02/nature-8280318_1280.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/11/07/10/08/dog-8371778_640.png");
        // Index 38; from here to the end of the list each add repeats the string at the index 34
        // lower, e.g. index 38 equals index 4 and index 45 equals index 11.
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/13/00/46/raccoon-8504925_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/10/19/08/judgment-8442199_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/06/19/05/53/temple-8073501_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/30/07/30/lake-8352059_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/17/03/23/child-8320341_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/07/11/04/girl-8435329_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/15/15/52/bird-8450958_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/23/07/43/winter-8335532_640.png");
        // Returns the list with 46 entries and no nulls. The caller owns the list, so it may add
        // or remove entries freely; get() with an index outside 0 to 45 throws
        // IndexOutOfBoundsException.
        return alarmIcons;
    }
    /**
     * Builds a list of 28 entries, indices 0 to 27, with no string repeated. Like every getter
     * here it keeps no state between calls, so the same 28 strings come back in the same order
     * each time.
     */
    public static List<String> getData1(){
        List<String> alarmIcons = new ArrayList<>();
        // Index 0 of this list. The strings are literals, so the String objects themselves are the
        // same interned instances on every call, even though the list holding them is new.
        alarmIcons.add("https://img1.baidu.com/it/u=3760266043,3695172196&fm=253&fmt=auto?w=690&h=1492");
        alarmIcons.add("https://img2.baidu.com/it/u=961645635,4281479422&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666");
        alarmIcons.add("https://img2.baidu.com/it/u=858548583,1202895760&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=564");
        alarmIcons.add("https://img2.baidu.com/it/u=1560901136,2628183486&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500");
        alarmIcons.add("https://img2.baidu.com/it/u=3121022181,140037983&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500");
        alarmIcons.add("https://img0.baidu.com/it/u=1288704269,1702478728&fm=253&fmt=auto&app=138&f=JPEG?w=480&h=852");
        alarmIcons.add("https://img2.baidu.com/it/u=401702783,3126570387&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://img2.baidu.com/it/u=1180787059,1362125102&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667");
        alarmIcons.add("https://img0.baidu.com/it/u=1117979977,2758490604&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        // Index 9. Entries in one list do not all share one address layout; the code treats every
        // entry as an opaque string and does not depend on its form.
        alarmIcons.add("https://p1.itc.cn/q_70/images03/20231114/7a0097c957a848d3b3d1d8119dc2bdfc.jpeg");
        alarmIcons.add("https://img1.baidu.com/it/u=2266318200,3763968716&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        alarmIcons.add("https://img2.baidu.com/it/u=2574973827,3192666257&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1084");
        alarmIcons.add("https://img1.baidu.com/it/u=2646006539,3063108345&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        alarmIcons.add("https://img1.baidu.com/it/u=1342088564,4048122960&fm=253&fmt=auto&app=138&f=JPEG?w=231&h=500");
        alarmIcons.add("https://img1.baidu.com/it/u=1305250209,1648836677&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1084");
        alarmIcons.add("https://img1.baidu.com/it/u=2640908224,3469383066&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        alarmIcons.add("https://img1.baidu.com/it/u=242287416,3105867739&fm=253&fmt=auto&app=138&f=JPEG?w=350&h=690");
        alarmIcons.add("https://img2.baidu.com/it/u=3843956880,890501375&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://img1.baidu.com/it/u=842613598,2712412832&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        alarmIcons.add("https://img1.baidu.com/it/u=2792000212,1261933300&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        alarmIcons.add("https://img0.baidu.com/it/u=193397490,4123329073&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1081");
        alarmIcons.add("https://img1.baidu.com/it/u=1362629815,2160741245&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://img0.baidu.com/it/u=203621016,435639515&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        alarmIcons.add("https://img0.baidu.com/it/u=2328416936,1967624720&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://img0.baidu.com/it/u=3788271105,981745513&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=711");
        alarmIcons.add("https://img1.baidu.com/it/u=1727621029,1493789969&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        alarmIcons.add("https://img1.baidu.com/it/u=2472377092,1250376474&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=948");
        alarmIcons.add("https://img0.baidu.com/it/u=2121903122,3056863664&fm=253&fmt=auto&app=138&f=JPEG?w=282&h=500");
        // Returns 28 entries; valid indices are 0 to 27, so an index that fits the 46-entry first
        // list (for example 30) throws here.
        return alarmIcons;
    }
    /**
     * Builds a list of 27 entries, indices 0 to 26, each added once. A blank line sits before the
     * return and adds nothing.
     */
    public static List<String> getData2(){
        List<String> alarmIcons = new ArrayList<>();
        // Index 0; adds keep source order, so reordering these lines changes which string each
        // index yields.
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/04/10/08/02/girl-7913052_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/01/22/01/44/heart-7735451_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/02/13/05/58/doodle-7786568_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/04/04/06/53/doodle-7898618_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2022/08/12/17/08/food-7382109_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2021/12/14/06/56/whale-6869763_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2019/08/09/15/10/flowers-4395240_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2021/10/21/14/03/cats-6729197_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2021/01/29/08/09/doodles-5960094_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2021/01/22/09/01/unicorn-5939500_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2020/11/02/13/15/reindeer-5706627_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2020/10/14/16/14/space-5654794_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2020/03/29/15/35/coronavirus-4981176_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2019/11/25/23/25/wallpaper-4653183_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2019/11/30/16/34/comic-4663596_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2019/05/05/21/42/doodle-4181783_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/12/28/12/31/sketch-3045125_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2019/06/13/13/06/monster-4271569_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2020/10/14/15/56/doodles-5654738_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/03/16/08/07/arabian-8636538_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2018/02/19/20/28/fox-3166166_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2018/04/07/21/06/cat-3299628_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/12/29/14/14/set-3047723_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2021/05/31/12/35/lines-6298723_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2020/10/08/04/34/animals-5636908_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/12/28/12/31/desktop-3045123_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2018/03/31/02/24/bear-3277204_640.png");

        // Returns 27 entries; with a uniform index below size() each entry has a chance of 1 in
        // 27.
        return alarmIcons;
    }
    /**
     * Builds a list of 33 entries, indices 0 to 32. The string added at index 2 is added again at
     * index 20, so this list holds 32 distinct strings. Entries do not all share one address
     * scheme: some begin with http and others with https, and the method passes each along
     * unchanged.
     */
    public static List<String> getData3(){
        List<String> alarmIcons = new ArrayList<>();
        alarmIcons.add("https://img0.baidu.com/it/u=989385715,1118282515&fm=253&fmt=auto&app=138&f=JPG?w=231&h=500");
        alarmIcons.add("https://img2.baidu.com/it/u=61658531,959310872&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1730");
        // Index 2, the same string that is added again at index 20.
        alarmIcons.add("https://img0.baidu.com/it/u=3801200208,1416762102&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1422");
        alarmIcons.add("https://img2.baidu.com/it/u=3098812625,4260583138&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        alarmIcons.add("https://img2.baidu.com/it/u=3884262805,2469453702&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://img0.baidu.com/it/u=2699193962,2990048940&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://img2.baidu.com/it/u=1104278985,1732844356&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        alarmIcons.add("https://img2.baidu.com/it/u=2254179256,2235475244&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://img2.baidu.com/it/u=2325625782,3502879058&fm=253&fmt=auto&app=138&f=JPEG?w=354&h=500");
        // Index 9, the first of eight entries in a row (indices 9 to 16) whose string begins with
        // http rather than https; nothing here rewrites the scheme.
        alarmIcons.add("http://img1.baidu.com/it/u=250890239,4116457421&fm=253&app=138&f=JPEG?w=800&h=1428");
        alarmIcons.add("http://img1.baidu.com/it/u=3458572888,426806194&fm=253&app=138&f=JPEG?w=800&h=1732");
        alarmIcons.add("http://img1.baidu.com/it/u=603196874,2607628688&fm=253&app=138&f=JPEG?w=800&h=1729");
        alarmIcons.add("http://img0.baidu.com/it/u=1829674687,2535039723&fm=253&app=138&f=JPEG?w=800&h=1562");
        alarmIcons.add("http://img2.baidu.com/it/u=2526081135,3041808453&fm=253&app=138&f=JPEG?w=800&h=1730");
        alarmIcons.add("http://img2.baidu.com/it/u=1067139370,1158615399&fm=253&app=138&f=JPEG?w=800&h=1422");
        alarmIcons.add("http://img1.baidu.com/it/u=1699797520,1037613913&fm=253&app=138&f=JPEG?w=800&h=1732");
        alarmIcons.add("http://img2.baidu.com/it/u=4169739849,2820177718&fm=253&app=138&f=JPEG?w=800&h=1422");
        alarmIcons.add("https://img2.baidu.com/it/u=1869845335,3924774611&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1730");
        alarmIcons.add("https://img2.baidu.com/it/u=3066554466,3771195412&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://img2.baidu.com/it/u=1701048650,2588495542&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1422");
        // Index 20, identical to index 2, which makes this string twice as likely as any single
        // other entry under a uniform pick: 2 in 33 against 1 in 33.
        alarmIcons.add("https://img0.baidu.com/it/u=3801200208,1416762102&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1422");
        alarmIcons.add("https://img0.baidu.com/it/u=2596426610,3455849111&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        alarmIcons.add("https://img0.baidu.com/it/u=4006640950,3816217751&fm=253&fmt=auto&app=138&f=JPEG?w=676&h=1350");
        alarmIcons.add("https://img0.baidu.com/it/u=350013491,1954270422&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        alarmIcons.add("https://img1.baidu.com/it/u=4188372367,3886908465&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1058");
        alarmIcons.add("https://img1.baidu.com/it/u=1828750426,879434326&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1190");
        alarmIcons.add("https://img0.baidu.com/it/u=2020029755,3294419741&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067");
        alarmIcons.add("https://img1.baidu.com/it/u=1200494414,769163063&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1734");
        alarmIcons.add("https://img2.baidu.com/it/u=1894969155,2783740965&fm=253&fmt=auto&app=138&f=JPEG?w=281&h=500");
        alarmIcons.add("https://img0.baidu.com/it/u=2013872457,2019915501&fm=253&fmt=auto&app=138&f=JPEG?w=231&h=499");
        alarmIcons.add("https://img0.baidu.com/it/u=1515031321,1346304168&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        alarmIcons.add("http://img0.baidu.com/it/u=2394441434,4133355499&fm=253&app=138&f=JPEG?w=800&h=1343");
        alarmIcons.add("https://img0.baidu.com/it/u=192272045,1064586218&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        // Returns 33 entries; valid indices are 0 to 32.
        return alarmIcons;
    }
    /**
     * Builds a list of 31 entries, indices 0 to 30, each string added once.
     */
    public static List<String> getData4(){
        List<String> alarmIcons = new ArrayList<>();
        // Index 0; this list's positions follow the add order below.
        alarmIcons.add("https://img1.baidu.com/it/u=1071387957,1485490441&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        alarmIcons.add("https://img1.baidu.com/it/u=3471665869,2364935640&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        alarmIcons.add("https://img1.baidu.com/it/u=3488153177,871673089&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img1.baidu.com/it/u=1145590602,2203295001&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img1.baidu.com/it/u=187255103,1114749367&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        alarmIcons.add("https://img2.baidu.com/it/u=667515683,2198958218&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400");
        alarmIcons.add("https://img0.baidu.com/it/u=3198909473,1683561370&fm=253&fmt=auto&app=138&f=JPEG?w=480&h=480");
        alarmIcons.add("https://img2.baidu.com/it/u=2303478657,4104994472&fm=253&fmt=auto&app=138&f=JPEG?w=300&h=300");
        alarmIcons.add("https://img2.baidu.com/it/u=2179633115,1582238910&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img2.baidu.com/it/u=1817901088,661669463&fm=253&fmt=auto&app=120&f=JPEG?w=380&h=380");
        alarmIcons.add("https://img0.baidu.com/it/u=770340820,3788677416&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        alarmIcons.add("https://img0.baidu.com/it/u=3107531728,658787516&fm=253&fmt=auto&app=138&f=JPEG?w=512&h=500");
        alarmIcons.add("https://img2.baidu.com/it/u=2413245723,1344891416&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img0.baidu.com/it/u=2319248072,2413273404&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img2.baidu.com/it/u=2178236761,3216106184&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img0.baidu.com/it/u=3603950584,2896983270&fm=253&fmt=auto&app=138&f=JPEG?w=712&h=703");
        alarmIcons.add("https://img1.baidu.com/it/u=137649611,1278928309&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800");
        alarmIcons.add("https://img2.baidu.com/it/u=3640085436,2188981005&fm=253&fmt=auto&app=120&f=JPEG?w=563&h=500");
        alarmIcons.add("https://img1.baidu.com/it/u=1356613979,3772215102&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        alarmIcons.add("https://img1.baidu.com/it/u=2797957689,3087671681&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        alarmIcons.add("https://img2.baidu.com/it/u=75913555,4276224182&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        alarmIcons.add("https://img2.baidu.com/it/u=1702723822,3857183743&fm=253&fmt=auto&app=138&f=JPEG?w=420&h=420");
        alarmIcons.add("https://img2.baidu.com/it/u=3117425814,3131537811&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        alarmIcons.add("https://img2.baidu.com/it/u=1738041133,340817778&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img2.baidu.com/it/u=1501540508,3991794300&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img2.baidu.com/it/u=1461862912,3508598590&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        alarmIcons.add("https://img1.baidu.com/it/u=963171898,2699000069&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        alarmIcons.add("https://img0.baidu.com/it/u=2516890968,2831448595&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        alarmIcons.add("https://img0.baidu.com/it/u=3961195982,4149065769&fm=253&fmt=auto&app=120&f=JPEG?w=200&h=200");
        alarmIcons.add("https://img2.baidu.com/it/u=2882970557,3716384597&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380");
        // Index 30, the last entry; it differs in form from the entries above it, which the method
        // does not check.
        alarmIcons.add("https://up.enterdesk.com/edpic/dd/84/b1/dd84b1fa657f854e739396afbfd8494b.jpg");
        // Returns 31 entries; get(31) or beyond throws IndexOutOfBoundsException.
        return alarmIcons;
    }
    /**
     * Builds a list of 30 entries, indices 0 to 29. The string at index 0 is added again at index
     * 8, leaving 29 distinct strings.
     */
    public static List<String> getData5(){
        List<String> alarmIcons = new ArrayList<>();
        // Index 0, repeated at index 8.
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/08/09/15/09/dog-8179668_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/28/14/09/cat-8474233_1280.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2015/06/02/12/59/book-794978_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/08/12/13/59/cat-8185712_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/10/10/14/13/dog-1728494_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2022/04/10/09/02/cats-7122943_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2018/01/11/23/16/woman-3077180_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2022/05/16/11/01/pugs-7200102_640.png");
        // Index 8, the same string as index 0; under a uniform pick over 30 slots that string
        // comes up with a chance of 2 in 30, one in 15.
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/08/09/15/09/dog-8179668_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2021/09/10/20/02/cats-6614088_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/07/21/14/18/dog-1532627_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2022/06/27/14/38/cat-7287671_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/08/02/14/25/dog-8165447_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/09/30/09/12/dachshund-8285220_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/12/02/11/21/winter-8425500_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/03/05/18/40/cat-7832036_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/05/28/18/46/dog-8024345_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/03/17/06/49/renovation-1262389_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/11/09/23/16/music-1813100_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2021/03/31/03/12/cat-6138366_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2019/09/14/09/44/cat-4475583_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2012/05/07/13/41/dog-48490_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2021/01/29/08/08/dog-5960092_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/07/22/08/49/cat-2528119_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/07/25/03/39/animal-1539827_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2019/03/01/18/32/night-4028339_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2018/05/26/18/06/dog-3431913_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2022/12/03/15/14/christmas-7632906_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2019/07/03/13/43/dog-4314604_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/05/01/06/45/dog-7962251_640.png");
        // Returns 30 entries; valid indices are 0 to 29.
        return alarmIcons;
    }
    /**
     * Builds a list of 29 entries, indices 0 to 28. Neighbouring strings may differ by only a few
     * characters, so they still count as separate entries.
     */
    public static List<String> getData6(){
        List<String> alarmIcons = new ArrayList<>();
        // Index 0 of this list; order follows the add calls below.
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/03/08/10/17/ai-generated-8620406_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/01/12/21/14/sports-1975689_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2019/02/17/13/47/karate-4002261_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2018/07/23/10/05/judge-3556460_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/07/15/52/football-8493480_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/18/17/43/woman-8324800_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/07/15/08/06/sun-1518439_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/29/16/54/skier-8350741_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/11/27/17/57/skateboard-8415924_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/26/15/46/golf-8342986_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/29/16/54/race-bikes-8350742_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/02/04/08/49/ai-generated-8551785_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2018/07/08/09/05/player-3523501_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/10/24/10/17/game-of-soccer-8337921_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/02/04/08/49/ai-generated-8551786_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2018/03/30/22/58/silhouette-3276824_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2014/03/24/13/40/dumbbells-293955_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/03/04/17/14/marathon-1236351_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/08/05/00/34/deep-sea-fishing-1571310_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2018/01/22/06/12/stretching-3098228_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/01/27/13/17/sports-2013045_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/01/12/20/39/slimming-1136637_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2020/05/24/06/57/gymnastics-5212682_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2014/06/15/17/34/sport-369408_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/09/16/18/42/male-1674809_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2021/11/14/13/03/rabbit-6794540_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2014/04/02/10/54/runner-304881_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2020/07/28/04/49/archer-5443951_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2014/06/01/14/15/sport-359598_640.png");
        // Returns 29 entries; valid indices are 0 to 28.
        return alarmIcons;
    }
    /**
     * Builds a list of 28 entries, indices 0 to 27, the same length as the list built by getData1.
     */
    public static List<String> getData7(){
        List<String> alarmIcons = new ArrayList<>();
        // Index 0; adds keep source order.
        alarmIcons.add("https://cdn.pixabay.com/photo/2020/10/21/04/24/children-5672087_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/04/09/22/30/woman-8686906_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/04/09/22/31/woman-8686907_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/02/22/15/54/ai-generated-8590367_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/04/01/10/59/boy-1300136_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/04/25/08/23/man-1351393_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/01/31/08/42/comic-characters-2023311_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/03/31/23/49/christmas-1297870_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/01/31/14/56/b-w-2024797_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/01/31/16/38/boys-2025359_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/02/01/11/01/arm-2029653_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/01/31/14/57/comic-characters-2024801_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2015/12/23/06/36/vector-1105214_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/01/31/20/31/animal-2027045_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/28/15/00/karate-8537724_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/29/16/21/cartoon-8540362_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2018/03/26/22/40/african-3264415_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/01/31/00/10/cartoon-2022468_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/01/31/23/55/cartoon-2028328_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2016/04/01/09/49/cartoon-1299599_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/28/18/19/fireman-8538075_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/09/14/11/36/doctor-2748707_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2021/06/12/17/46/profession-6331441_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/26/13/54/man-8534013_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2017/02/01/11/59/abstract-2029929_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2023/05/15/15/46/boy-7995395_640.jpg");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/26/18/40/ai-generated-8534442_640.png");
        alarmIcons.add("https://cdn.pixabay.com/photo/2024/01/25/18/13/technician-8532323_640.jpg");
        // Returns 28 entries; valid indices are 0 to 27.
        return alarmIcons;
    }
    /**
     * Builds a list of 29 entries, indices 0 to 28. Many entries carry long query or suffix parts,
     * and several hold percent-escaped text; the method stores each literal exactly as written and
     * never decodes, splits or rebuilds it.
     */
    public static List<String> getData8(){
        List<String> alarmIcons = new ArrayList<>();
        // Index 0. A string literal needs no escaping here because it holds no quote or backslash,
        // so the text stored is exactly what appears between the quotes.
        alarmIcons.add("https://img.zcool.cn/community/016449556839570000012b2037f67b.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/019b8d6107b0ab11013eaf70f34236.jpg@1280w_1l_2o_100sh.jpg");
        alarmIcons.add("https://img.zcool.cn/community/0121b85b63c927a801215c8f6bd1ba.jpg@3000w_1l_0o_100sh.jpg");
        // Index 3; the percent signs and ampersands inside this literal are ordinary characters in
        // a Java string and need no escaping.
        alarmIcons.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201811%2F16%2F20181116103429_JLwJN.thumb.1000_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1716375371&t=4a29261b5052cc09c65949acd87c7819");
        alarmIcons.add("https://img.zcool.cn/community/01c7ad556839580000012b204c845f.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/0113ad566bf90732f8755ac63eac49.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/011da5566bf8fd6ac7256b29e2322f.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/0104a556fa88ef32f875a9447e7d9e.jpg@2o.jpg");
        alarmIcons.add("https://img.zcool.cn/community/016f825c4c3b3fa801203d22bd98d1.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/0105815568396c0000012b20b109c1.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/01a9d6594e0b6da8012193a3955c11.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/016ced554906330000019ae9e1cdfb.jpg@2o.jpg");
        alarmIcons.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg1.gamersky.com%2Fupimg%2Fusers%2F2020%2F10%2F11%2Fsmall_202010110922255446.jpg&refer=http%3A%2F%2Fimg1.gamersky.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1716375371&t=92dd8c4ff3e0062098f391b112dae1e3");
        alarmIcons.add("https://img.zcool.cn/community/011cde556839580000012b20de81ee.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/01c792556839560000012b20e3d5cf.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/018b8c5bca01f0a801213deadab20f.jpg@3000w_1l_0o_100sh.jpg");
        alarmIcons.add("https://img.zcool.cn/community/01a0445c9ceab7a80121416855fbe6.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/01be69566bf90c32f8755ac6eee60f.jpg");
        alarmIcons.add("https://img.zcool.cn/community/01e3585d86faa6a801211d53b4c116.jpg@2o.jpg");
        alarmIcons.add("https://img.zcool.cn/community/01a5765c676888a801213f26b0bc24.jpg@1280w_1l_2o_100sh.jpg");
        alarmIcons.add("https://img.zcool.cn/community/01f4bd556839580000012b20e1d2b2.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/015a4d55576aca0000009af0cd4fcd.jpg@3000w_1l_2o_100sh.jpg");
        alarmIcons.add("https://img.zcool.cn/community/01bf325b56dbb3a80121ade012daa2.jpg@2o.jpg");
        alarmIcons.add("https://img.zcool.cn/community/01240957823b860000018c1b963255.jpg@2o.jpg");
        alarmIcons.add("https://img.zcool.cn/community/01022b556839580000012b20e4cc82.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/018c3d5c4c3d31a801203d22da3573.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/0148725ad96782a80120927bf7babe.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_1280,limit_1/sharpen,100");
        alarmIcons.add("https://img.zcool.cn/community/011e675cc1b1b5a801214168889c91.jpg@1280w_1l_2o_100sh.jpg");
        alarmIcons.add("https://img.zcool.cn/community/02703158b90ebea801219c77724378.jpg@800w_1l_2o_100sh.jpg");
        // Returns 29 entries; valid indices are 0 to 28.
        return alarmIcons;
    }
    /**
     * Builds a list of 33 entries, indices 0 to 32. The entries mix several address forms, and
     * some have no file suffix at all; the method does not look at any of that and keeps each
     * string in its add position.
     */
    public static List<String> getData9(){
        List<String> alarmIcons = new ArrayList<>();
        // Index 0; positions follow the add order below.
        alarmIcons.add("https://img1.baidu.com/it/u=358014789,1833769410&fm=253&fmt=auto&app=138&f=GIF?w=497&h=497");
        alarmIcons.add("https://5b0988e595225.cdn.sohucs.com/q_70,c_zoom,w_640/images/20181223/482d833651b546679517cc1406704f08.gif");
        alarmIcons.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202011%2F24%2F20201124221128_64f22.thumb.400_0.gif&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1719821733&t=c5b06270701e926a7748d843b578b8ff");
        // Index 3; like every entry it goes into the list unchecked, so the list's length and
        // order do not depend on what the strings hold.
        alarmIcons.add("https://inews.gtimg.com/newsapp_match/0/11781261860/0");
        alarmIcons.add("https://img2.baidu.com/it/u=2018600391,1647869646&fm=253&fmt=auto&app=120&f=GIF?w=500&h=500");
        alarmIcons.add("https://img2.baidu.com/it/u=3761445756,2682474670&fm=253&fmt=auto&app=138&f=JPEG?w=655&h=500");
        alarmIcons.add("https://img2.baidu.com/it/u=2485026022,1678525657&fm=253&fmt=auto&app=120&f=JPEG?w=526&h=500");
        alarmIcons.add("https://img0.baidu.com/it/u=1201338077,3119341309&fm=253&fmt=auto&app=138&f=JPEG?w=440&h=490");
        alarmIcons.add("https://img2.baidu.com/it/u=1896327986,1943586154&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img1.baidu.com/it/u=2801148760,2651301306&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img0.baidu.com/it/u=4254157233,2139048480&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=581");
        alarmIcons.add("https://img0.baidu.com/it/u=908862814,4162755949&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img0.baidu.com/it/u=3275027116,759447097&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        alarmIcons.add("https://img0.baidu.com/it/u=2262054918,4095606764&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        alarmIcons.add("https://i0.hdslb.com/bfs/article/f1785d1e808b57b8dcb563b2f52fe4c023e182aa.gif");
        alarmIcons.add("https://img0.baidu.com/it/u=536943611,3049204392&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img2.baidu.com/it/u=763945083,590125502&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500");
        alarmIcons.add("https://img0.baidu.com/it/u=3888265133,2435810841&fm=253&fmt=auto&app=138&f=GIF?w=228&h=305");
        alarmIcons.add("https://hbimg.b0.upaiyun.com/20e98550f858a8f291392400e1e43a22e31e62d6100d4-XrGt26_fw658");
        alarmIcons.add("https://img2.baidu.com/it/u=1672128635,1624016488&fm=253&fmt=auto&app=138&f=GIF?w=256&h=256");
        alarmIcons.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202007%2F01%2F20200701192154_CV8wZ.gif&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1719822115&t=8e54c1f4d5fbf3e576a32764e93ca9ad");
        alarmIcons.add("https://img2.baidu.com/it/u=4062702790,2926933779&fm=253&fmt=auto&app=138&f=GIF?w=460&h=460");
        alarmIcons.add("https://inews.gtimg.com/newsapp_match/0/13929828722/0");
        alarmIcons.add("https://inews.gtimg.com/newsapp_match/0/12494237125/0");
        alarmIcons.add("https://img0.baidu.com/it/u=1333665742,4261397987&fm=253&fmt=auto&app=138&f=GIF?w=260&h=250");
        alarmIcons.add("https://img0.baidu.com/it/u=1199027551,1304968209&fm=253&fmt=auto&app=138&f=GIF?w=260&h=250");
        alarmIcons.add("https://img1.baidu.com/it/u=2816810348,3046892613&fm=253&fmt=auto&app=138&f=GIF?w=320&h=224");
        alarmIcons.add("https://img0.baidu.com/it/u=3561334135,685642578&fm=253&fmt=auto&app=138&f=GIF?w=243&h=243");
        alarmIcons.add("https://img2.baidu.com/it/u=2123878166,1673742009&fm=253&fmt=auto&app=138&f=GIF?w=228&h=228");
        alarmIcons.add("https://img0.baidu.com/it/u=32941559,1097736774&fm=253&fmt=auto&app=138&f=JPEG?w=440&h=440");
        alarmIcons.add("https://img2.baidu.com/it/u=235919345,4223635321&fm=253&fmt=auto&app=120&f=JPEG?w=655&h=681");
        alarmIcons.add("https://img2.baidu.com/it/u=1771154344,3195291862&fm=253&fmt=auto&app=138&f=JPEG?w=440&h=363");
        alarmIcons.add("https://img1.baidu.com/it/u=1177523214,1871184903&fm=253&fmt=auto&app=138&f=JPEG?w=508&h=500");
        // Returns 33 entries; valid indices are 0 to 32.
        return alarmIcons;
    }
    /**
     * Builds the shortest list, 21 entries, indices 0 to 20. An index taken from a longer list,
     * such as 25 from getData9, throws here, so index lookups must be bounded by this list's own
     * size().
     */
    public static List<String> getData10(){
        List<String> alarmIcons = new ArrayList<>();
        // Index 0; adds keep source order.
        alarmIcons.add("https://img1.baidu.com/it/u=3766344974,4063280581&fm=253&fmt=auto&app=120&f=JPEG?w=1280&h=800");
        alarmIcons.add("https://img2.baidu.com/it/u=1649201120,2053824375&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=313");
        alarmIcons.add("https://img1.baidu.com/it/u=1775236639,3991411&fm=253&fmt=auto&app=138&f=JPEG?w=888&h=500");
        alarmIcons.add("https://img0.baidu.com/it/u=864721460,1434610826&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1112");
        alarmIcons.add("https://img0.baidu.com/it/u=3592430954,1004291456&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800");
        alarmIcons.add("https://img1.baidu.com/it/u=3390253666,3391615798&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=620");
        alarmIcons.add("https://img2.baidu.com/it/u=1724972052,1576375910&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://p1.itc.cn/q_70/images03/20220324/412149fdbbf84506bad1ce9bebf3a7f2.jpeg");
        alarmIcons.add("https://img2.baidu.com/it/u=1341916440,2414545747&fm=253&fmt=auto&app=138&f=JPEG?w=282&h=500");
        alarmIcons.add("https://img1.baidu.com/it/u=3407736188,2506291229&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://ww3.sinaimg.cn/mw690/001Q9HNlgy1horoy8oitqj60u01o0n9v02.jpg");
        alarmIcons.add("https://img2.baidu.com/it/u=2230617096,916434921&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1731");
        alarmIcons.add("https://img1.baidu.com/it/u=2068554450,3883311283&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://up.enterdesk.com/edpic/ed/e2/57/ede2576cfc9599c9a68f5ece8d22cfac.jpg");
        alarmIcons.add("https://img1.baidu.com/it/u=4026941418,212734459&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://img0.baidu.com/it/u=891436378,2569725398&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://img0.baidu.com/it/u=3536865996,1881776062&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        alarmIcons.add("https://n.sinaimg.cn/sinacn12/133/w640h1093/20180722/56da-hfqtahi7609668.jpg");
        // Index 18; it carries its own query part, which the method keeps as part of the literal
        // without change.
        alarmIcons.add("https://pics3.baidu.com/feed/6f061d950a7b0208f8a1a78f626d00d5562cc8ab.jpeg?token=a1fe7258e329756d360a1cb8ceadad5c");
        alarmIcons.add("https://k.sinaimg.cn/n/sinakd20109/86/w1290h2796/20240411/d7d5-8c47bbd87f73f04bd235649887d002ec.jpg/w700d1q75cms.jpg");
        alarmIcons.add("https://img2.baidu.com/it/u=1235320524,852572747&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1400");
        // Returns 21 entries; valid indices are 0 to 20, and with a uniform index below size()
        // each entry has a chance of 1 in 21.
        return alarmIcons;
    }
}
