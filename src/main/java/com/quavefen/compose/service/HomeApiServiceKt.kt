/*
 * JvmName fixes the Java-visible class name that holds this file's top-level members.
 */
@file:JvmName("HomeApiServiceKt")

package com.quavefen.compose.service

/**
 * A fixed two-item list of HomeApiService.NewsClass entries; each item sets a title, url,
 * description and publishedDate string.
 */
val newsListExample = listOf(
    HomeApiService.NewsClass(
        title = "Technology Advances in AI",
        url = "https://example.com/ai-news",
        description = "AI is revolutionizing industries with innovations in machine learning and automation.",
        publishedDate = "2024-12-21 14:30"
    ),
    HomeApiService.NewsClass(
        title = "Global Climate Change Conference",
        url = "https://example.com/climate-news",
        description = "World leaders gather to discuss solutions to combat climate change and its effects.",
        publishedDate = "2024-12-20 10:00"
    )
)
