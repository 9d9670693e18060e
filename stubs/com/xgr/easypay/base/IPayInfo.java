// Stand-in for the EasyPay library (com.xgr.easypay.base.IPayInfo).
package com.xgr.easypay.base;

public interface IPayInfo {
}
