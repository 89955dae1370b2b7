/*
 * Maps a two-column greenDAO row, a nullable Long key and a name, to the table named DATA.
 */
package com.ralsavan.country.seller.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A demo row (MainActivity).
 */
@Entity(nameInDb = "DATA")
public class Data {

    /**
     * A Long, so it can be null before the row is first inserted.
     */
    @Id
    private Long id;
    private String name;

    public Data(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Data() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
