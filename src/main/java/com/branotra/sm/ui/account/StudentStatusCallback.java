/*
 * Kotlin Function1 whose behaviour is chosen by the classId given at construction, acting on one
 * AccountViewModel. It always returns Unit.
 */
package com.branotra.sm.ui.account;

import com.branotra.sm.data.user.model.StudentResponseModel;

public final class StudentStatusCallback implements kotlin.jvm.functions.Function1 {
   public final int $classId;
   public final AccountViewModel viewModel;

   public StudentStatusCallback(AccountViewModel viewModel, int classId) {
      this.$classId = classId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // With 0, the value must be a StudentResponseModel and its status is posted to the event
      // LiveData. With 1, the loading indicator is hidden. With any other value,
      // onUserInfoChanged(null) is called. In the last two cases the argument is ignored.
      switch(this.$classId) {
      case 0:
         StudentResponseModel model = (StudentResponseModel)value;
         this.viewModel.getEventLiveData().postValue(model.getStatus());
         break;
      case 1:
         this.viewModel.getLoadingHelper().hide();
         break;
      default:
         this.viewModel.onUserInfoChanged(null);
      }

      return kotlin.Unit.INSTANCE;
   }
}
