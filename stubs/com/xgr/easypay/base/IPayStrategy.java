// Stand-in for the EasyPay library (com.xgr.easypay.base.IPayStrategy).
package com.xgr.easypay.base;

public interface IPayStrategy<T extends IPayInfo> {
}
