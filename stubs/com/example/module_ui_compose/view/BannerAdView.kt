// Stand-in for the banner ad of the ad service: shows no ad.
package com.example.module_ui_compose.view

import androidx.compose.runtime.Composable

@Composable
fun BannerAdView() {
}
