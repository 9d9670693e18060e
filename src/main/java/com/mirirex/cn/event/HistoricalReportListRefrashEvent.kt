package com.mirirex.cn.event

/**
 * description:用于刷新历史报告列表
 */
class HistoricalReportListRefrashEvent {
}
