/*
 * Holds a fixed sample MiningTimeResponse, exposed to Java through class MiningApiServiceKt.
 */
@file:JvmName("MiningApiServiceKt")

package com.quavefen.antcoin.services

val exMiningTimeResponse = MiningApiService.MiningTimeResponse(
    mine_status = true,
    mining_id = 1,
    remaining_second = 0,
    counting_time = 0,
    mining_rate = 0,
    mining_rate_max = 10,
    message = "success")
