package com.ixtatra.king.alarmclock.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One article of the articles tab: its title and the path of its HTML under assets.
 */
public class ArticleModel implements Serializable {

    public String title;
    public String filePath;

    public ArticleModel(String title, String filePath) {
        this.title = title;
        this.filePath = filePath;
    }

    /**
     * The articles the tab lists, in order.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("早起的五个小习惯", "article/1.html"));
        list.add(new ArticleModel("怎样定一个不吵人的闹钟", "article/2.html"));
        list.add(new ArticleModel("换一张壁纸，换一种心情", "article/3.html"));
        return list;
    }
}
