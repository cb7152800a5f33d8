/*
 * Calls super.addPages() first, so the A page is page 0 and the B page, stored under
 * NEW_B_A_ENGINE_CODE_LIST, is page 1. The parent's onPause saves both pages.
 */
package com.dalmedor.dictionarycommon;

/**
 * "Dictionaries" screen of the dictionaries that split words into A and B: the A list's page of
 * SettingActivityPagerAA, then a second page for the B list, swiped in the pager.
 */
public class SettingActivityPagerABAZ extends SettingActivityPagerAA {
	@Override
	protected void addPages() {
		super.addPages();
		addPage(_define.getSettings().getStringSettingTitleB(), "NEW_B_A_ENGINE_CODE_LIST",
				_define.getSettings().getBAEngineCodes());
	}
}
