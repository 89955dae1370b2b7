/*
 * Builds MainActivity through its whole lifecycle with Robolectric, then loads every Data row
 * through the greenDAO session and expects exactly one row whose name starts with Joey.
 */
package com.ralsavan.country.seller.home;

import com.ralsavan.country.seller.data.db.GreenDaoDBManager;
import com.ralsavan.country.seller.data.entity.Data;
import com.ralsavan.country.seller.presentation.view.activity.MainActivity;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The greenDAO demo screen stores its demo row when it opens. */
@RunWith(RobolectricTestRunner.class)
public class DemoScreenTest {
    @Rule public final StandInServers servers = new StandInServers();

    @Test
    public void demoScreenInsertsItsRow() {
        // setup() runs create, start and resume, so anything the screen stores on opening is in
        // the database before the query below.
        Robolectric.buildActivity(MainActivity.class).setup();

        List<Data> rows = GreenDaoDBManager.getInstance().getDaoSession().getDataDao().loadAll();
        // Exactly one row is expected, so an insert that ran twice on opening would fail here.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getName().startsWith("Joey"));
    }
}
