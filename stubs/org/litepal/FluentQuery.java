// Stand-in for LitePal (org.litepal): a query built from where/order/limit, run by find().
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    String mWhere;
    String[] mWhereArgs;
    String mOrder;
    String mLimit;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            mWhere = conditions[0];
            mWhereArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public FluentQuery order(String column) {
        mOrder = column;
        return this;
    }

    public FluentQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, this);
    }

}
