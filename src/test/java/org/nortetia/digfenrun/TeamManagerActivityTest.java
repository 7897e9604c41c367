/*
 * Tests the team screen. openTeam signs in and answers /api/v1/getMyTeam with a direct count of 2,
 * a team total of 15, earnings of 88.5 and the given member list. It then opens the screen and
 * checks that the request carries the user id. Members show their name and their direct-referral
 * count, and an empty list shows one empty-view row while the totals still fill in.
 */
package org.nortetia.digfenrun;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TeamManagerActivityTest extends AppTest {
    private static TeamManagerActivity openTeam(String list) {
        signIn("13800138000", "张三", "N");
        route("/api/v1/getMyTeam", "{'success':true,'data':{'directNumber':2,'allNumber':15,'value':'88.5','list':" + list + "}}");
        TeamManagerActivity activity = open(TeamManagerActivity.class, new Intent());
        assertEquals("13800138000", awaitRequest("/api/v1/getMyTeam").getRequestUrl().queryParameter("userId"));
        return activity;
    }

    @Test
    public void showsCountsTotalAndMembers() {
        TeamManagerActivity activity = openTeam("[{'disUserName':'王五','recommendNum':3},{'disUserName':'赵六','recommendNum':0}]");
        RecyclerView rv = activity._binding.rvList;
        await(() -> rv.getChildCount() == 2);
        assertEquals("2", activity._binding.totalZhiNum.getText().toString());
        assertEquals("15", activity._binding.teamTotalNum.getText().toString());
        assertEquals("88.5", activity._binding.totalShouyi.getText().toString());
        assertEquals("王五\n3个直推\n", texts(rv.getChildAt(0)));
        assertEquals("赵六\n0个直推\n", texts(rv.getChildAt(1)));
    }

    @Test
    public void noMembersShowsTheEmptyView() {
        TeamManagerActivity activity = openTeam("[]");
        RecyclerView rv = activity._binding.rvList;
        // An empty list still yields one child, the empty view, so the test waits for a count of
        // 1.
        await(() -> rv.getChildCount() == 1);
        assertTrue(texts(rv).contains("暂无数据"));
        assertEquals("15", activity._binding.teamTotalNum.getText().toString());
    }
}
