package com.glide.io.views.account

data class SelfieInput(
    val imageFilePath: String?
)
