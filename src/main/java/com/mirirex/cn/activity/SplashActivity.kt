package com.mirirex.cn.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.databinding.SplashActivityBinding
import com.mirirex.cn.viewmodel.SplashViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The launcher screen: it loads the chat data of a remembered login (SplashViewModel), then
 * opens MainActivity. Without a remembered login it goes on all the same.
 */
class SplashActivity : AppCompatActivity() {
    private lateinit var binding: SplashActivityBinding
    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        // No splash ad is shown, so the default bottom shows.
        binding.linAd.visibility = View.GONE
        binding.linDefault.visibility = View.VISIBLE
        lifecycleScope.launch {
            viewModel.loginData()
                .catch { emit(false) }
                .collect { openMain() }
        }
    }

    private fun openMain() {
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
